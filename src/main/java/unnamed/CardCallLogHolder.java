/*
 * Plain data holder for one call log row, with the date kept both as a java.sql.Date and as a
 * long.
 */
package unnamed;

import java.sql.Date;

public class CardCallLogHolder {
	public String name;
	public String number;
	public int callState;

	public Date date;
	public String duration;
	public long longDate;

	public String getNumber() {
		return number;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		// selected is always printed as false; the class has no such field.
		return "CardCallLogHolder{" +
				"name='" + name + '\'' +
				", callState=" + callState +
				", number='" + number + '\'' +
				", duration='" + duration + '\'' +
				", selected=false" +
				", date=" + date +
				", longDate=" + longDate +
				'}';
	}
}
