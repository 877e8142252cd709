/*
 * Checks datalist as a table model fed from JDBC result sets, using an in-memory H2 database that
 * is opened once and shared by all tests. The film table holds five rows ordered by seq, with
 * Nosferatu three times, twice in a row, so the duplicate filter can be observed. query returns a
 * result set already moved to its first row, which is what loadResultSet expects.
 */
package swing;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Vector;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DataTest
{
    private static Connection db;

    @BeforeAll
    static void films() throws Exception
    {
        // The in-memory database lasts only while this connection is open, so it stays open across
        // tests and close releases it after the last one.
        db = DriverManager.getConnection("jdbc:h2:mem:films");
        db.createStatement().execute("create table film(seq int, id int, title varchar(40));"
            + "insert into film values (1, 1, 'Metropolis'), (2, 2, 'Nosferatu'), (3, 2, 'Nosferatu'), (4, 3, 'Sunrise'), (5, 2, 'Nosferatu')");
    }

    @AfterAll
    static void close() throws Exception
    {
        db.close();
    }

    // the films in order, on the first row as datalist expects
    private static ResultSet query(String columns) throws Exception
    {
        // Ordering by seq fixes the row positions; columns is pasted into the SQL, so callers can
        // pick columns, alias them or apply functions.
        ResultSet rs = db.createStatement().executeQuery("select " + columns + " from film order by seq");
        rs.next();
        return rs;
    }

    @Test
    void tableModelFromJdbc() throws Exception
    {
        datalist all = new datalist();
        // Quoted aliases keep their case, so the columns are named Nr and Title; values come back
        // as strings, hence "3" for the id of Sunrise at row 3.
        all.loadResultSet(query("id as \"Nr\", title as \"Title\""));
        assertEquals(2, all.getColumnCount());
        assertEquals("Title", all.getColumnName(1));
        assertEquals(5, all.getRowCount());
        assertEquals("Metropolis", all.getValueAt(0, "Title"));
        assertEquals("3", all.getValueAt(3, 0));

        datalist chosen = new datalist();
        // Columns are picked by name and renamed Film and Nr; with true the rows run Metropolis,
        // Nosferatu, Sunrise, Nosferatu, because seq 3 repeats seq 2 and is dropped, while seq 5
        // stays since Sunrise lies between.
        chosen.loadResultSet(query("*"), new String[] { "title", "id" }, new String[] { "Film", "Nr" }, true);
        assertEquals("Film", chosen.getColumnName(0));
        // only a row equal to the one just before is dropped
        assertEquals(4, chosen.getRowCount());
        assertEquals("Sunrise", chosen.getValueAt(2, 0));
        assertEquals("Nosferatu", chosen.getValueAt(3, 0));
        // search finds the value in column 0 and returns column 1 of that row; searchRowNumber
        // returns the row index instead.
        assertEquals("3", chosen.search("Sunrise", 0, 1));
        assertEquals(2, chosen.searchRowNumber(0, "Sunrise"));

        // setNewRow(true) appends one extra row whose first cell is "*".
        chosen.setNewRow(true);
        assertEquals(5, chosen.getRowCount());
        assertEquals("*", chosen.getValueAt(4, 0));

        Vector rows = new Vector();
        rows.add(new String[] { "Sunrise", "3" });
        datalist data = new datalist();
        data.setData(rows, new String[] { "Film", "Nr" });
        assertEquals("3", data.getValueAt(0, "Nr"));
        // Columns start visible and enabled; the boolean arrays set each column by position.
        assertTrue(data.getVisible(1) && data.getEnabled(1));
        data.setVisible(new boolean[] { true, false });
        data.setEnabled(new boolean[] { false, true });
        assertFalse(data.getVisible(1) || data.getEnabled(0));
    }

    @Test
    void doubleFilterAndMissingSearch() throws Exception
    {
        datalist kept = new datalist();
        // Without the fourth argument no duplicates are removed, so all five rows stay and row 2
        // is the repeated Nosferatu.
        kept.loadResultSet(query("*"), new String[] { "id", "title" }, new String[] { "Nr", "Film" });
        assertEquals(5, kept.getRowCount());
        assertEquals("Nosferatu", kept.getValueAt(2, "Film"));

        // An absent value gives null from search and -1 from searchRowNumber, and an unknown
        // column name gives null.
        assertNull(kept.search("Faust", 1, 0));
        assertEquals(-1, kept.searchRowNumber(1, "Faust"));
        assertNull(kept.getValueAt(0, "Director"));

        // a database null in the searched column is passed over
        datalist gaps = new datalist();
        // nullif turns Metropolis into a database null at row 0, yet the search still returns row
        // 1 for Nosferatu.
        gaps.loadResultSet(query("nullif(title, 'Metropolis')"));
        assertEquals(1, gaps.searchRowNumber(0, "Nosferatu"));
    }
}
