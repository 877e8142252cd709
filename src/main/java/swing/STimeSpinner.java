/*
 * Spinner for picking a time of day: an unbounded date model steps by minutes, the editor shows
 * only HH:mm, and a null time means the current moment.
 */
package swing;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

public class STimeSpinner extends JSpinner {

	public STimeSpinner() {
		this(null);
	}

	
	public STimeSpinner(Timestamp time) {
		if (time==null) {
			setModel(new SpinnerDateModel(new GregorianCalendar().getTime(),null,null,Calendar.MINUTE));		
		} else {
			this.setModel(new SpinnerDateModel(time,null,null,Calendar.MINUTE));
		}
		this.init();
	}
	
	
	private void init () {
		DateEditor de = new DateEditor(this, "HH:mm");
		this.setEditor(de);
	}
	
	
	public void setTime(Timestamp time) {
		if (time==null) {
			this.setValue(new GregorianCalendar().getTime());
		} else {
			this.setValue(time);
		}
	}
	
	
	/**
	 * Keeps only hour and minute, laid onto a Timestamp made from millisecond 0, so 14:37:52 on
	 * any date comes back as 14:37 on the day of millisecond 0.
	 */
	public Timestamp getSelectedTime() {
		Date date = (Date)this.getValue();
		Timestamp time = new Timestamp(0);
		time.setHours(date.getHours());
		time.setMinutes(date.getMinutes());
		return time;
	}



	
}
