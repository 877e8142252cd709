/*
 * Checks PanelTabel, which turns a datalist into a grid of text fields with save, open and delete
 * buttons on each row and one create button, and PanelEdit forms shown in a FrameEdit dialog.
 * Every button reports to report, which records the action command and the button's ID, so the
 * tests can assert which row fired what, and in what order. films supplies two three-column rows,
 * and field reaches into dataControls, indexed by column and then row.
 */
package swing.panel;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JFrame;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.jupiter.api.Test;

import swing.SButton;
import swing.STextField;
import swing.datalist;
import swing.frame.FrameEdit;

class PanelsTest
{
    /**
     * JUnit creates a fresh instance for each test, so reported starts empty every time.
     */
    private final List<String> reported = new ArrayList<>();

    private void report(ActionEvent e)
    {
        reported.add(e.getActionCommand() + " " + ((SButton) e.getSource()).getID());
    }

    private static datalist films()
    {
        Vector rows = new Vector();
        rows.add(new String[] { "1", "Metropolis", "sf" });
        rows.add(new String[] { "2", "Nosferatu", "horror" });
        datalist films = new datalist();
        films.setData(rows, new String[] { "id", "title", "genre" });
        return films;
    }

    private static STextField field(PanelTabel table, int row, int col)
    {
        // dataControls holds one list per column, and each element is that column's control for
        // one row.
        return (STextField) table.dataControls[col].get(row);
    }

    @Test
    void tablePanel()
    {
        PanelTabel table = new PanelTabel();
        table.loadData(films(), this::report);
        assertEquals("Nosferatu", field(table, 1, 1).getText());
        // getStringat and getLongat read the loaded data, while getCStringat and getCLongat read
        // the field's text: after typing 7 the field gives 7 but the data still gives 2.
        assertEquals("Nosferatu", table.getStringat(1, 1));
        assertEquals(2L, table.getLongat(1, 0));
        field(table, 1, 0).setText("7");
        assertEquals("7", table.getCStringat(1, 0));
        assertEquals(7L, table.getCLongat(1, 0));
        assertEquals(2L, table.getLongat(1, 0));

        ((SButton) table.buttonControls[0].get(0)).doClick();
        ((SButton) table.buttonControls[1].get(1)).doClick();
        ((SButton) table.buttonControls[2].get(1)).doClick();
        // Button column 0 reports save, column 1 open and column 2 del, each with its row number
        // as ID; the create button reports new with ID 0.
        table.create.doClick();
        assertEquals(List.of("save 0", "open 1", "del 1", "new 0"), reported);

        // setdimension applies the size and alignment to every field of column 1.
        table.setdimension(1, new Dimension(120, 20), SwingConstants.RIGHT);
        assertEquals(new Dimension(120, 20), field(table, 1, 1).getPreferredSize());
        assertEquals(SwingConstants.RIGHT, field(table, 0, 1).getHorizontalAlignment());
    }

    @Test
    void hiddenAndReadOnlyColumnsAndRemoveRow()
    {
        datalist films = films();
        // A hidden column still gets fields, but they are never added to the panel, so their
        // parent is null; a disabled column gives read-only fields.
        films.setVisible(new boolean[] { false, true, true });
        films.setEnabled(new boolean[] { true, false, true });
        PanelTabel table = new PanelTabel();
        table.loadData(films, this::report);
        assertNull(field(table, 0, 0).getParent());
        assertNotNull(field(table, 0, 1).getParent());
        assertFalse(field(table, 0, 1).isEditable());
        assertTrue(field(table, 0, 2).isEditable());

        STextField removed = field(table, 0, 1);
        SButton open = (SButton) table.buttonControls[1].get(0);
        // removeRow takes the row's fields and buttons off the panel and out of the lists, so the
        // next row moves up to index 0 and its buttons now report row 0.
        table.removeRow(0);
        assertNull(removed.getParent());
        assertNull(open.getParent());
        assertEquals("Nosferatu", field(table, 0, 1).getText());
        assertEquals(1, table.buttonControls[1].size());
        // the row that moved up reports its new number
        ((SButton) table.buttonControls[2].get(0)).doClick();
        assertEquals(List.of("del 0"), reported);
    }

    // a form of three fields in two columns, closing its window on "close"
    private class Form extends PanelEdit
    {
        STextField title = new STextField("Metropolis");
        STextField genre = new STextField("sf");
        STextField date = new STextField("1927");

        Form(boolean readonly)
        {
            // Two label-and-field pairs per row: the first argument sets the pairs, and the third
            // control starts a new row.
            super(2, readonly);
            addControl("Title", title);
            addControl("Genre", genre);
            addControl("Date", date);
            // loadParent routes the form's buttons to this listener; on close, closeParent
            // disposes the window holding the form.
            loadParent(e -> { report(e); if (e.getActionCommand().equals("close")) closeParent(); });
        }
    }

    @Test
    void editFormInItsDialog() throws Exception
    {
        AtomicInteger reloads = new AtomicInteger();
        List<Boolean> shown = new ArrayList<>();
        JFrame owner = new JFrame("Films");
        SwingUtilities.invokeAndWait(() -> {
            Form form = new Form(false);
            // Genre's field sits at gridx 3, after its label at 2, and date wraps to gridx 1 on
            // gridy 1.
            assertEquals(3, form.canvas.getConstraints(form.genre).gridx);
            assertEquals(1, form.canvas.getConstraints(form.date).gridx);
            assertEquals(1, form.canvas.getConstraints(form.date).gridy);
            // FrameEdit is modal, so its constructor blocks until the window closes; the timer
            // stands in for the user while the dialog is up, clicking save and then close.
            Timer user = new Timer(300, e -> {
                FrameEdit window = (FrameEdit) SwingUtilities.getWindowAncestor(form);
                shown.add(window.isModal() && window.isShowing());
                form.save.doClick();
                form.close.doClick();
            });
            user.setRepeats(false);
            user.start();
            new FrameEdit(owner, reloads::incrementAndGet, "Film", form);
            assertFalse(SwingUtilities.getWindowAncestor(form).isDisplayable());

            Form closed = new Form(false);
            // Closing through the window-closing event also disposes the dialog and runs the owner
            // reload, giving two reloads in all while reporting nothing, so only the first form's
            // save and close are recorded.
            Timer closer = new Timer(300, e -> {
                Window window = SwingUtilities.getWindowAncestor(closed);
                window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
            });
            closer.setRepeats(false);
            closer.start();
            new FrameEdit(owner, reloads::incrementAndGet, "Film", closed);
            assertFalse(SwingUtilities.getWindowAncestor(closed).isDisplayable());
        });
        assertEquals(List.of(true), shown);
        assertEquals(List.of("save 0", "close 0"), reported);
        assertEquals(2, reloads.get());
        owner.dispose();
    }

    @Test
    void readOnlyForm()
    {
        // A read-only form disables save but keeps close enabled.
        assertFalse(new Form(true).save.isEnabled());
        assertTrue(new Form(true).close.isEnabled());
        assertTrue(new Form(false).save.isEnabled());
    }
}
