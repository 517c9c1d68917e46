/*
 * A reader thread takes pooled RecyclableEvent objects, fills each from the queue and posts it to
 * EventForwarder, whose handleMessage runs on the main looper, calls the listener and puts the
 * event back into the pool. Ownership of an event passes to the handler once it is sent, so the
 * reader never touches it again. The static pool is shared by both threads and guarded by
 * sListSync. terminate must be called once; afterwards getInputQueue and terminate throw
 * AlreadyTerminated.
 */
package com.dorviren.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorviren.sdk.Dorviren;
import com.dorviren.sdk.DorvirenError;
import com.dorviren.sdk.DorvirenEvent;
import com.dorviren.sdk.IDorvirenEventQueue;

/**
 * Reads events from a Dorviren event queue on its own thread and hands each one to the listener on
 * the main looper.
 */
public class EventDispatcher {

	private final static String TAG = "EventDispatcher";

	private EventForwarder mEventForwarder;

	private IDorvirenEventQueue mEventQueue;
	private Thread mEventReaderThread;
	/**
	 * A fresh event is taken for every read. The loop ends on the first result other than NoError,
	 * and that unfilled event is the one returned to the pool.
	 */
	private final Runnable mEventReader = new Runnable() {

		@Override
		public void run() {
			DorvirenError error;
			RecyclableEvent event;
			do {
				event = RecyclableEvent.obtain();
				error = mEventQueue.Read( event, -1 );
				if (error == DorvirenError.NoError) {
					Message msg = mEventForwarder.obtainMessage( EventForwarder.DORVIREN_EVENT_MESSAGE, event );
					mEventForwarder.sendMessage( msg );
				}
			}
			while (error == DorvirenError.NoError);

			// the last event was not forwarded, so it goes back to the pool
			event.recycle();

			// Cancel is the only result that ends the reader quietly; any other error is thrown on
			// this reader thread as a DorvirenRuntimeException.
			if (error != DorvirenError.Cancel) {
				throw new DorvirenRuntimeException( error );
			}
		}
	};

	public interface OnDorvirenEventListener {

		public void onDorvirenEvent( DorvirenEvent dorvirenEvent );
	}

	public static class RecyclableEvent extends DorvirenEvent {

		/**
		 * The pool is a singly linked stack threaded through mNextListItem, so every push and pop
		 * happens under sListSync.
		 */
		private static RecyclableEvent sListHead;
		private static int sListSize;
		private static final Object sListSync = new Object();
		/**
		 * Once 42 events sit in the pool, further recycled events are not linked in and are left
		 * to the garbage collector.
		 */
		private static final int MAX_LIST_SIZE = 42;

		private RecyclableEvent mNextListItem;

		private RecyclableEvent() {}

		/**
		 * Pops the head when the pool is non-empty and clears its link so the returned event does
		 * not point into the pool; otherwise it allocates outside the lock.
		 */
		public static RecyclableEvent obtain() {
			synchronized (sListSync) {
				RecyclableEvent result = sListHead;
				if (result != null) {
					sListHead = result.mNextListItem;
					result.mNextListItem = null;
					sListSize--;
					return result;
				}
			}
			return new RecyclableEvent();
		}

		public void recycle() {
			// Zeroes the first seven entries of getD() so a reused event starts empty; this needs
			// that array to hold at least seven ints.
			final int data[] = getD();
			data[0] = 0;
			data[1] = 0;
			data[2] = 0;
			data[3] = 0;
			data[4] = 0;
			data[5] = 0;
			data[6] = 0;
			synchronized (sListSync) {
				if (sListSize < MAX_LIST_SIZE) {
					mNextListItem = sListHead;
					sListHead = this;
					sListSize++;
				}
			}
		}
	}

	public static class EventForwarder extends Handler {

		public static final int DORVIREN_EVENT_MESSAGE = 0;

		private OnDorvirenEventListener mDorvirenEventListener;

		public EventForwarder( Looper looper ) {
			super( looper );
		}

		@Override
		public void handleMessage( Message msg ) {
			switch (msg.what) {
				case DORVIREN_EVENT_MESSAGE :
					// The event is recycled as soon as the listener returns, so a listener must
					// not keep it past the callback, because the reader may refill the same
					// object. Messages with any other what value are ignored.
					final RecyclableEvent event = (RecyclableEvent) msg.obj;
					if (mDorvirenEventListener != null) {
						mDorvirenEventListener.onDorvirenEvent( event );
					}
					event.recycle();
					break;
			}
		}

		public void setOnDorvirenEventListener( OnDorvirenEventListener l ) {
			mDorvirenEventListener = l;
		}
	}

	public class AlreadyTerminated extends RuntimeException {

		private static final long serialVersionUID = -82601965405098383L;
	}

	/**
	 * Throws DorvirenRuntimeException before the reader thread starts if the queue cannot be
	 * created.
	 */
	public EventDispatcher( OnDorvirenEventListener listener ) {
		// Built on the main looper so listener callbacks run on the main thread rather than the
		// reader thread.
		mEventForwarder = new EventForwarder( Looper.getMainLooper() );
		mEventForwarder.setOnDorvirenEventListener( listener );
		mEventQueue = new IDorvirenEventQueue();
		DorvirenRuntimeException.throwOnError( Dorviren.CreateEventQueue( mEventQueue ) );
		mEventReaderThread = new Thread( mEventReader );
		mEventReaderThread.setName( EventDispatcher.TAG );
		mEventReaderThread.start();
	}

	@Override
	public void finalize() {
		// Lets garbage collection shut down a dispatcher that was never terminated, and swallows
		// AlreadyTerminated for one that was.
		try {
			terminate();
		}
		catch (AlreadyTerminated e) {
			; // ignore
		}
	}

	public IDorvirenEventQueue getInputQueue() {
		if (mEventQueue == null) {
			throw new AlreadyTerminated();
		}
		return mEventQueue;
	}

	public void terminate() {
		if (mEventQueue == null) {
			throw new AlreadyTerminated();
		}
		// Cancelling the pending read lets the reader loop exit, so the join below can finish.
		DorvirenError error = mEventQueue.ReadCancel();
		if (error != DorvirenError.NoError) {
			String message = "" + error;
		}
		boolean interrupted = false;
		// join is retried until the thread is dead, because an interrupt ends it early. The
		// interrupt is remembered and restored afterwards.
		while (mEventReaderThread.isAlive()) {
			try {
				mEventReaderThread.join();
			}
			catch (InterruptedException e) {
				String message = "" + e;
				interrupted = true;
			}
		}
		if (interrupted) {
			Thread.currentThread().interrupt();
		}
		// Messages still queued after this are recycled without reaching any listener. The queue
		// is released only after the reader thread has stopped.
		mEventForwarder.setOnDorvirenEventListener( null );
		mEventForwarder = null;
		mEventQueue.Release();
		mEventQueue = null;
	}
}
