package de.dravozo;

import de.dravozo.command.CallCommand;
import de.dravozo.command.CommandProcessor;
import de.dravozo.command.SubscribeCommand;

import java.io.IOException;
import java.util.List;

/**
 * Sends calls and subscriptions without waiting; outcomes arrive through onResult and onError and
 * are passed on to the processor.
 */
public class DravozoClientAsync  extends DravozoClient implements AsyncCallback
{
	public DravozoClientAsync() 
	{
		// Runs after the DravozoClient constructor and replaces the processor it built.
		processor = new CommandProcessor(true);
	}
	
	public DravozoClientAsync(String address) 
	{
		processor = new CommandProcessor(true);
		// Only stores the address; start() still makes the connection.
		processor.setConfiguration(new ConnectionConfiguration(address));	
	}	
	
	public int callFunction(String url, DataObject parameters)
		throws IllegalArgumentException, IOException {
		if(processor == null) throw new IllegalStateException(DravozoException.ILLEGAL_STATE_MESSAGE);		
		CallCommand command = new CallCommand();
		command.callback = null;
		command.url = url;
		command.checkUrl(url);
		command.result = null;
		command.parameters = parameters;
		command.configured = true;
		// This client receives the outcome through onResult or onError.
		command.callback = this;
		// Returns what executeAsync returns, without waiting for the result.
		return command.executeAsync(processor);
	}
	
	/**
	 * This method is used to re-subscribe to all items to which client has been subscribed.
	 * @throws IOException 
	 */
	public void resubscribeAll() throws IOException 
	{
		if(processor == null) throw new IllegalStateException(DravozoException.ILLEGAL_STATE_MESSAGE);
		//new subscriptions from previous subscriptions
		for(String key : processor.subscriptions.keySet())
		{
			List<Subscription> subs = processor.subscriptions.get(key);
			
			// Topics with no remaining subscriptions send no command.
			if (subs != null && !subs.isEmpty())
			{
				// One command for each topic, using the smallest interval of its subscriptions.
				// For example, intervals 500 and 200 give 200. Starting from MAX_VALUE lets any
				// real interval replace it.
				int interval = Integer.MAX_VALUE;
				for(Subscription item : subs)
				{
					interval = Math.min(item.interval, interval);
				}
				//subscribe
				SubscribeCommand command = new SubscribeCommand();
				command.subscribe(key, interval, true, false, null);
				command.executeAsync(processor);
			}
		}		
	}
	
	/**
	 * This method subscribes to a data object.
	 * The subscription is registered at the processor.
	 * The concrete data arrives over the DataListener.onData(DataObject) method.
	 * @param url
	 * @param repetitionInterval
	 * @param dataListener
	 * @throws IllegalArgumentException
	 * @throws IOException
	 */
	public synchronized void subscribe(String url, int repetitionInterval, DataListener dataListener, boolean activate)
		throws IllegalArgumentException, IOException {
		// Same as subscribeWithOptions with sendAttributiveDescription false.
		subscribeWithOptions(url, repetitionInterval, dataListener, activate, false);
	}
	
	/**
	 * This method subscribes to a data object.
	 * 
	 * The concrete data arrives over the DataListener.onData(DataObject) method.
	 * @param url
	 * @param repetitionInterval
	 * @param dataListener
	 * @param activate
	 * @param sendAttributiveDescription
	 * @throws IllegalArgumentException
	 * @throws IOException
	 */
	public synchronized void subscribeWithOptions(String url, int repetitionInterval, DataListener dataListener, boolean activate, boolean sendAttributiveDescription)
		throws IllegalArgumentException, IOException {
		if(processor == null) throw new IllegalStateException(DravozoException.ILLEGAL_STATE_MESSAGE);
		// A SubscribeCommand is sent only when processor.subscribe returns true; otherwise the
		// listener is only registered at the processor.
		boolean subscriptionRequired = processor.subscribe(dataListener, url, repetitionInterval, activate);
		if (subscriptionRequired)
		{
			SubscribeCommand command = new SubscribeCommand();
			command.subscribe(url, repetitionInterval, true, sendAttributiveDescription, null);
			command.executeAsync(processor);
		}			
	}
	
	/**
	 * This method is called when the command has been
	 * executed successfully.
	 * 
	 * @param id
	 * @param result
	 */
	@Override
	public void onResult(int id, Object result)
	{
		// Results that are not DataObjects are dropped without checking processor.
		if(result instanceof DataObject)
		{
			DataObject dataObject = (DataObject)result;
			if (processor == null) throw new IllegalStateException(DravozoException.ILLEGAL_STATE_MESSAGE);
			processor.dispatchData(dataObject);
		}		
	}
	
	/**
	 * This method is called when the command 
	 * failed during execution.
	 * 
	 * @param id
	 * @param error
	 */
	@Override
	public void onError(int id, Throwable error)
	{
		// error must be an Exception; any other Throwable fails this cast with ClassCastException.
		Exception ex = (Exception)error;
		if (processor == null) throw new IllegalStateException(DravozoException.ILLEGAL_STATE_MESSAGE);
		processor.dispatchError(ex);
	}
}
