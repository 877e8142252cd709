/*
 * Exercises the custom Swing controls under the look installed by UILoader.loadUI, which runs
 * before every test so each one starts from the custom Metal theme. The tests build buttons from
 * actions, check boxes and toggle groups, a combo box filled from a datalist, date and time
 * spinners, and labels, then check their icons, text, borders and the order in which action
 * listeners fire. Drawing checks rely on WindowsTest.paint, which renders a component onto a white
 * image, and on hasColour, which scans a band of rows for one exact colour.
 */
package swing;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JSpinner;
import javax.swing.UIManager;
import javax.swing.border.SoftBevelBorder;
import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import swing.action.CreateAction;
import swing.action.MainmenuAction;
import swing.action.PrintAction;
import swing.action.SaveAction;
import swing.custom.OnCD;
import swing.img.ImgLoader;

class ControlsTest
{
    @BeforeEach
    void loadUI()
    {
        // Reinstalling the look before each test matters because themeAndLookAndFeel replaces the
        // current Metal theme with a DefaultMetalTheme; without this step, later tests would run
        // under that plain theme.
        UILoader.loadUI();
    }

    @Test
    void themeAndLookAndFeel()
    {
        assertTrue(UIManager.getLookAndFeel() instanceof MetalLookAndFeel);
        assertTrue(MetalLookAndFeel.getCurrentTheme() instanceof CustomTheme);
        // The primary control shadow is the colour ScrollBarUI takes for its thumb, so this pins
        // the scroll bar colour as well.
        assertEquals(new Color(100, 100, 150), MetalLookAndFeel.getPrimaryControlShadow());
        assertEquals("Dialog", UIManager.getFont("TextField.font").getName());
        assertEquals(15, UIManager.getFont("TextField.font").getSize());

        CustomTheme.setTheme(); // the current theme is a CustomTheme: nothing copied
        // After both calls primary2 still holds the custom colour, so neither a call with a
        // CustomTheme already current nor a null theme with false changes it.
        CustomTheme.setTheme(null, false);
        assertEquals(new Color(100, 100, 150), CustomTheme.primary2);

        // With a plain Metal theme current, setTheme copies that theme's control shadow, control
        // colour and user text font into CustomTheme's static fields.
        DefaultMetalTheme metal = new DefaultMetalTheme();
        MetalLookAndFeel.setCurrentTheme(metal);
        CustomTheme.setTheme();
        assertEquals(metal.getPrimaryControlShadow(), CustomTheme.primary2);
        assertEquals(metal.getControl(), CustomTheme.secondary3);
        assertEquals(metal.getUserTextFont(), CustomTheme.userFont);
    }

    @Test
    void buttonsFromActions()
    {
        // calls records the listener order: the action's button owner is expected to run before
        // its datalist owner.
        List<String> calls = new ArrayList<>();
        PrintAction print = new PrintAction();
        print.SetButtonOwner(e -> calls.add("button " + ((SButton) e.getSource()).getID()));
        print.SetDataListOwner(e -> calls.add("datalist"));
        SButton button = new SButton(print);
        // The numeric ID set here is what the button owner reads back through getID, giving the
        // entry "button 7".
        button.putID(7);
        // An icon action gives the button an image and a rollover image and leaves the text empty;
        // passing true picks the PNG from the buttons folder, while an action without an icon
        // keeps its text "Menu".
        assertTrue(((ImageIcon) button.getIcon()).getDescription().endsWith("/print.gif"));
        assertTrue(((ImageIcon) button.getRolloverIcon()).getDescription().endsWith("/printover.gif"));
        assertEquals("", button.getText());
        assertTrue(((ImageIcon) new SButton(new SaveAction(), true).getIcon()).getDescription().endsWith("/buttons/save.png"));
        assertNull(new SButton(new MainmenuAction()).getIcon());
        assertEquals("Menu", new SButton(new MainmenuAction()).getText());

        // a mouse click: bevel lowered while pressed, then the action's owners
        button.setSize(30, 30);
        // Events are dispatched directly rather than through doClick, so the border can be checked
        // between press and release; the 30 by 30 size puts the point 5,5 inside the button.
        button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
        assertEquals(SoftBevelBorder.LOWERED, ((SoftBevelBorder) button.getBorder()).getBevelType());
        button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
        assertEquals(SoftBevelBorder.RAISED, ((SoftBevelBorder) button.getBorder()).getBevelType());
        assertEquals(List.of("button 7", "datalist"), calls);

        calls.clear();
        // CreateAction adds a third call: after the button and datalist owners, the button owner
        // runs once more with a null event, recorded as "null"; getstringID returns the string
        // given to putID.
        CreateAction create = new CreateAction();
        create.SetButtonOwner(e -> calls.add(e == null ? "null" : ((SButton) e.getSource()).getstringID()));
        create.SetDataListOwner(e -> calls.add("datalist"));
        SButton createbutton = new SButton(create, true);
        createbutton.putID("new");
        createbutton.doClick();
        assertEquals(List.of("new", "datalist", "null"), calls);
    }

    @Test
    void choices()
    {
        ImageIcon on = ImgLoader.getLoader().get("CD.GIF");
        ImageIcon off = ImgLoader.getLoader().get("CDBLACK.GIF");
        SCheckBox text = new SCheckBox("Seen", true);
        assertEquals("Seen", text.getText());
        assertTrue(text.isSelected());
        // With on and off icons, getIcon returns the off image and getSelectedIcon the on image.
        SCheckBox icons = new SCheckBox(null, on, off);
        assertSame(off, icons.getIcon());
        assertSame(on, icons.getSelectedIcon());

        // Toggle buttons added to one option group act as a single choice: selecting a raises the
        // bevel of b, which was selected before, and getSelectedID returns the ID string given
        // with addOption.
        SOptionGroup horizontal = SOptionGroup.getHorizontalOptionGroup("Kind");
        SToggleButton a = new SToggleButton("A", false);
        SToggleButton b = new SToggleButton("B", false);
        horizontal.addOption(a, "a");
        horizontal.addOption(b, "b");
        b.setSelected(true);
        assertEquals(SoftBevelBorder.LOWERED, ((SoftBevelBorder) b.getBorder()).getBevelType());
        assertEquals("b", horizontal.getSelectedID());
        a.setSelected(true);
        assertEquals(SoftBevelBorder.RAISED, ((SoftBevelBorder) b.getBorder()).getBevelType());
        assertEquals("a", horizontal.getSelectedID());
        // A horizontal group lays its options out in a one-row GridLayout, a vertical group in a
        // single column.
        assertEquals(1, ((GridLayout) horizontal.getLayout()).getRows());
        assertEquals(1, ((GridLayout) SOptionGroup.getVerticalOptionGroup("Kind").getLayout()).getColumns());
    }

    @Test
    void comboBoxOverADatalist()
    {
        // Each row is a String array of key then shown text, in the order of the column names
        // passed to setData.
        Vector rows = new Vector();
        rows.add(new String[] { "sf", "Science fiction" });
        rows.add(new String[] { "dr", "Drama" });
        datalist genres = new datalist();
        genres.setData(rows, new String[] { "key", "genre" });
        SComboBox combo = new SComboBox(genres, "key", "genre");
        List<ItemEvent> events = new ArrayList<>();
        combo.setEventCatcher(events::add);
        // The combo puts a blank " " entry at index 0 ahead of the two rows, hence three items and
        // Drama at index 2.
        assertEquals(3, combo.getItemCount());
        assertEquals(" ", combo.getItemAt(0).toString());
        assertEquals("Drama", combo.getItemAt(2).toString());

        // setInput selects by key: the shown item becomes Drama, getInputKey returns dr, and the
        // event catcher receives an ItemEvent for Drama.
        combo.setInput("dr");
        assertEquals("Drama", combo.getInput());
        assertEquals("dr", combo.getInputKey());
        assertEquals("Drama", events.get(events.size() - 1).getItem().toString());

        // Adding a row to the same Vector and calling actionPerformed with null reloads the items,
        // so Horror appears at index 3, after the blank entry and the two earlier rows.
        rows.add(new String[] { "hr", "Horror" });
        combo.actionPerformed(null);
        assertEquals(4, combo.getItemCount());
        assertEquals("Horror", combo.getItemAt(3).toString());
    }

    @Test
    void dateAndTime()
    {
        SDateSpinner date = new SDateSpinner();
        // GregorianCalendar months count from zero, so month 2 is March and the editor, showing
        // day - month - year, reads 05 - 03 - 2024.
        date.setDate(new GregorianCalendar(2024, 2, 5).getTime());
        assertEquals("05 - 03 - 2024", ((JSpinner.DateEditor) date.getEditor()).getTextField().getText());
        assertEquals(new GregorianCalendar(2024, 2, 5).getTime(), date.getSelectedDate());
        // A null date falls back to today.
        date.setDate(null);
        assertEquals(LocalDate.now(), new java.sql.Date(date.getSelectedDate().getTime()).toLocalDate());

        // The time spinner keeps only hours and minutes: 14:37:55 reads 14:37, getSelectedTime
        // drops the seconds, and its date part lies before 1971, so only the time of day is
        // carried.
        STimeSpinner time = new STimeSpinner(Timestamp.valueOf("2024-03-05 14:37:55"));
        assertEquals("14:37", ((JSpinner.DateEditor) time.getEditor()).getTextField().getText());
        Timestamp selected = time.getSelectedTime();
        assertEquals(LocalTime.of(14, 37), selected.toLocalDateTime().toLocalTime());
        assertTrue(selected.toLocalDateTime().getYear() < 1971);
    }

    @Test
    void textLabelsAndIconToggles()
    {
        STextField field = new STextField();
        // isEmpty is true for a new field and false once it holds text.
        assertTrue(field.isEmpty());
        field.setText("x");
        assertFalse(field.isEmpty());

        // SLabelxline draws one string per line: black pixels in rows 0 to 16 show the first line,
        // and black pixels in rows 19 to 49 show the second.
        SLabelxline lines = new SLabelxline(new String[] { "one", "two" });
        lines.setSize(100, 50);
        BufferedImage drawn = WindowsTest.paint(lines);
        assertTrue(hasColour(drawn, 0, 17, Color.BLACK));
        assertTrue(hasColour(drawn, 19, 50, Color.BLACK));

        // OnCD paints CD.GIF at its corner while selected and CDBLACK.GIF when not; blue pixels
        // appear only in rows 0 to 17, none from row 19 down.
        OnCD oncd = new OnCD(true, new String[] { "Title", "on disc" });
        new SPanel(false).add(oncd); // its bevel takes the panel's colour
        oncd.setSize(150, 50);
        drawn = WindowsTest.paint(oncd);
        // tile gives the top-left colour of an image, so the pixel at 5,5 tells which icon was
        // drawn.
        assertEquals(WindowsTest.tile("CD.GIF"), drawn.getRGB(5, 5));
        assertTrue(hasColour(drawn, 0, 18, Color.BLUE));
        assertFalse(hasColour(drawn, 19, 50, Color.BLUE));
        oncd.setSelected(false);
        assertEquals(WindowsTest.tile("CDBLACK.GIF"), WindowsTest.paint(oncd).getRGB(5, 5));
    }

    /**
     * Scans rows fromy inclusive to toy exclusive across the full width and returns true at the
     * first pixel whose RGB value equals the colour exactly; an empty band returns false.
     */
    private static boolean hasColour(BufferedImage image, int fromy, int toy, Color colour)
    {
        for (int y = fromy; y < toy; y++)
            for (int x = 0; x < image.getWidth(); x++)
                if (image.getRGB(x, y) == colour.getRGB()) return true;
        return false;
    }
}
