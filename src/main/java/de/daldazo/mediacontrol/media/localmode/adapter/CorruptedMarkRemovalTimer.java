/*
 * One countdown runs per unplayable item. While the item's id is a key in the adapter's
 * unplayableTimers, the item carries the mark. When time runs out, that entry is removed and the
 * whole list is redrawn.
 */
package de.daldazo.mediacontrol.media.localmode.adapter;

import android.os.CountDownTimer;

import com.talronor.technologies.mobile.mediahubservice.upnp.model.media.DidlItem;

/**
 * Removes marks telling that item is caught as non-playable
 */
public class CorruptedMarkRemovalTimer extends CountDownTimer {

    public final DidlObjectAdapter adapter;

    public final DidlItem item;

    public CorruptedMarkRemovalTimer(DidlObjectAdapter didlObjectAdapter, long millisInFuture, long countDownInterval, DidlItem item) {
        super(millisInFuture, countDownInterval);
        this.adapter = didlObjectAdapter;
        this.item = item;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        adapter.unplayableTimers.remove(item.getId());
        adapter.notifyDataSetChanged();
    }
}
