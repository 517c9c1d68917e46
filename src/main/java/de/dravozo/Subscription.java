package de.dravozo;

import java.util.Calendar;
import java.util.Date;

/**
 * This class holds information about a subscription.
 * The subscription contains the topic (url), the interval
 * of the subscription and a reference to the dataListener
 * who has called the client subscribe.
 */
public class Subscription
{
	/**
	 * Storage for the topic (url).
	 */
	public String topic;
	
	/**
	 * Storage for the topics interval.
	 */
	public int interval;
	
	/**
	 * Storage for the topic register timestamp.
	 */
	public Date timestamp;
	
	/**
	 * The dataListener who shall receive data.
	 */
	public DataListener listener;
	
	/**
	 * Allow activation of subscription (receipt of data). 
	 */
	public boolean active;
	
	/**
	 * Empty constructor.
	 */
	public Subscription() {}	

	/**
	 * Constructor.
	 * @param topic Item for what to listen
	 * @param interval Interval for producing data
	 * @param dlistener Receiver of the data
	 * @param activate boolean Whether instant activation should be used
	 */
	public Subscription(String topic, int interval, DataListener dlistener, boolean activate)
	{
		// Values are stored as given, without checks; listener may be null.
		this.topic = topic;
		this.interval = interval;
		this.active = activate;
		this.listener = dlistener;
		
		//set time stamp (now - 2 * interval)
		Calendar cal = Calendar.getInstance();
		// Backdates the timestamp by twice the interval in milliseconds. For example, interval 500
		// created at 10:00:01.000 gives 10:00:00.000.
		cal.setTimeInMillis(cal.getTimeInMillis() - interval*2);
		timestamp = cal.getTime();
	}	
}
