/*
 * Groups toggle buttons in a titled, etched, transparent panel laid out as one row or one column,
 * with a ButtonGroup keeping at most one selected and each button tagged by an ID string.
 */
package swing;

import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * A panel used as a group of button options for a buttongroup
 */
public class SOptionGroup extends SPanel
{
    ButtonGroup optiongroup = new ButtonGroup();
    String optiontitle;

    public static SOptionGroup getHorizontalOptionGroup(String optiontitle)
    {
        // One row with as many columns as buttons and a 2 pixel gap; the vertical form is one
        // column with a 2 pixel vertical gap.
        return new SOptionGroup(new GridLayout(1, 0, 2, 0), optiontitle);
    }

    public static SOptionGroup getVerticalOptionGroup(String optiontitle)
    {
        return new SOptionGroup(new GridLayout(0, 1, 0, 2), optiontitle);
    }

    private SOptionGroup(GridLayout layout, String optiontitle)
    {
        super(false);

        this.setLayout(layout);
        this.setBorder(new TitledBorder(new EtchedBorder(), optiontitle));
        this.setOpaque(false);
    }

    public void addOption(SToggleButton button,
                          String ID)
    {
        button.setID(ID);
        optiongroup.add(button);
        this.add(button);
    }

    public String getSelectedID()
    {
        String selected = null;

        // Every child is cast to SToggleButton, so anything added other than through addOption
        // must be one too; the first selected button's ID is returned, or null when none is
        // selected.
        Component[] buttons = this.getComponents();
        for (int b = 0; b < buttons.length; b++)
        {
            SToggleButton button = (SToggleButton) buttons[b];
            if (button.isSelected())
            {
                selected = button.getID();
                break;
            }
        }

        return selected;
    }
}
