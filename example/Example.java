/*
 * Shows a window with a table of films held in memory as a Vector of String arrays (id, title,
 * genre key, date text). Each button action in actionPerformed changes rows and then calls reload,
 * which rebuilds the datalist and loads it into the table. The exception is "open", which shows a
 * FilmEdit form on the same array. That form writes edits straight into the array, so the table
 * shows them only after a later reload.
 */
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.SwingUtilities;

import swing.*;
import swing.frame.FrameEdit;
import swing.interfaces.InterfaceFrameOwner;
import swing.panel.PanelEdit;
import swing.panel.PanelTabel;

// A short program using the library: a table of films, each opened in an edit form
public class Example extends SLayeredFrame implements ActionListener, InterfaceFrameOwner
{
    /**
     * Date strings in rows must match this pattern, e.g. "10-01-1927" is 10 January 1927; the form
     * both parses and formats with it.
     */
    private static final SimpleDateFormat dateformat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Column labels in row-array order, so index 0 to 3 here matches the cell indexes read by
     * "save".
     */
    private static final String[] labels = { "id", "title", "genre", "date" };

    private Vector rows = new Vector();
    private datalist films = new datalist();
    private datalist genres = new datalist();
    private PanelTabel table = new PanelTabel();

    public Example()
    {
        super("Films");
        rows.add(new String[] { "1", "Metropolis", "sf", "10-01-1927" });
        rows.add(new String[] { "2", "Nosferatu", "horror", "04-03-1922" });
        rows.add(new String[] { "3", "Sunrise", "drama", "23-09-1927" });
        Vector genrerows = new Vector();
        genrerows.add(new String[] { "drama", "Drama" });
        genrerows.add(new String[] { "horror", "Horror" });
        genrerows.add(new String[] { "sf", "Science fiction" });
        genres.setData(genrerows, new String[] { "key", "genre" });

        add(table, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, GUIConstants.borderspace, 0, 0));
        reload();
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setSize(900, 400);
        SwingTools.putScreen(this, SwingTools.CENTER);
        setVisible(true);
    }

    /**
     * Rebuilds films from rows on every call, so any change to rows reaches the table only through
     * this method.
     */
    public void reload()
    {
        films.setData(rows, labels);
        table.loadData(films, this);
        table.revalidate();
        table.repaint();
    }

    public void actionPerformed(ActionEvent e)
    {
        // The button's ID is used as the index into rows.
        int row = ((SButton) e.getSource()).getID();
        switch (e.getActionCommand())
        {
            // The new id is the row count plus one, e.g. "4" with three rows, with blank title and
            // genre and today's date.
            case "new": rows.add(new String[] { "" + (rows.size() + 1), "", "", dateformat.format(new Date()) }); reload(); break;
            case "save": rows.set(row, new String[] { table.getCStringat(row, 0), table.getCStringat(row, 1), table.getCStringat(row, 2), table.getCStringat(row, 3) }); reload(); break;
            // Passes the row's own array, so the form's save changes rows in place without a
            // reload.
            case "open": new FrameEdit(this, this, "Film", new FilmEdit((String[]) rows.get(row))); break;
            case "del": rows.remove(row); reload(); break;
        }
    }

    // the edit form of one film: its save writes the fields back into the row
    private class FilmEdit extends PanelEdit implements ActionListener
    {
        private String[] film;
        private STextField title;
        private SComboBox genre = new SComboBox(genres, "key", "genre");
        private SDateSpinner date = new SDateSpinner();

        FilmEdit(String[] film)
        {
            super(1);
            this.film = film;
            title = new STextField(film[1]);
            genre.setInput(film[2]);
            // The ParsePosition overload returns null rather than throwing when the text does not
            // match the pattern.
            date.setDate(dateformat.parse(film[3], new ParsePosition(0)));
            addControl("Title", title);
            addControl("Genre", genre);
            addControl("Date", date);
            loadParent(this);
        }

        public void actionPerformed(ActionEvent e)
        {
            // Save does not close the form; any other command closes it without writing.
            if (e.getActionCommand().equals("save"))
            {
                film[1] = title.getText();
                // Stores the genre key, e.g. "sf", not its label.
                film[2] = genre.getInputKey();
                film[3] = dateformat.format(date.getSelectedDate());
            }
            else closeParent();
        }
    }

    public static void main(String[] args)
    {
        // The look is installed before any component is built; the frame is then created on the
        // event dispatch thread.
        UILoader.loadUI();
        SwingUtilities.invokeLater(() -> new Example());
    }
}
