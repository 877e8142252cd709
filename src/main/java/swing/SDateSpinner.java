/*
 * Date spinner that shows day - month - year and steps by one day, with no minimum or maximum. A
 * null date in the constructor or in setDate means the current date.
 */
package swing;

import java.util.Calendar;
import java.util.Date;

import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

public class SDateSpinner extends JSpinner
{
    public SDateSpinner()
    {
        this(null);
    }

    public SDateSpinner(Date date)
    {
        if (date==null)
        {
            setModel(new SpinnerDateModel(new Date(),null,null,Calendar.DAY_OF_MONTH));
        }
        else
        {
            setModel(new SpinnerDateModel(date,null,null,Calendar.DAY_OF_MONTH));
        }
        init();
    }

    private void init()
    {
        // The pattern uses SimpleDateFormat letters, so MM is the month.
        DateEditor de = new DateEditor(this, "dd - MM - yyyy");
        setEditor(de);
    }

    public void setDate(Date date)
    {
        if (date==null)
        {
            setValue(new Date());
        }
        else
        {
            setValue(date);
        }
    }

    public Date getSelectedDate()
    {
        // The model set in the constructor is a SpinnerDateModel, so its value is a Date.
        return (Date) getValue();
    }
}
