package de.daldazo.mediacontrol.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.daldazo.mediacontrol.common.vehicledata.runnables.IOnUiThreadRunner;

/**
 * Keeps one MediaPlayerViewHelper per layout so that the same change
 * can be applied to several media player views at once.
 */
public class MediaPlayerViews {
    public final MediaPlayerViewHelper[] helpers;
    public final IOnUiThreadRunner uiThreadRunner;

    /**
     * Construct a new MediaPlayerViews; this constructor takes
     * an array of layout ids and constructs a new MediaPlayerViewHelper
     * from each, storing it for future view usage.
     *
     * @param inflater inflater used for the layouts
     * @param ids      layout ids to inflate
     * @param parent   parent used for the inflated layouts
     * @param runner   runner for work on the UI thread
     */
    public MediaPlayerViews(LayoutInflater inflater, int[] ids, ViewGroup parent, IOnUiThreadRunner runner) {
        // Builds one helper per id in the same order, so helpers[i] and getHelperView(i) belong to
        // ids[i]. An empty ids array gives no helpers. Nothing is attached to parent.
        this.helpers = new MediaPlayerViewHelper[ids.length];
        for (int i = 0; i < ids.length; i++) {
            helpers[i] = new MediaPlayerViewHelper(inflater, ids[i], parent);
        }
        this.uiThreadRunner = runner;
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for an index outside the ids given to the constructor.
     */
    public View getHelperView(int index) {
        return helpers[index].rootView;
    }

    /**
     * Applies one action to every helper in array order, so all layouts get the same change in one
     * pass. Being a Runnable, it can be handed to a UI-thread runner.
     */
    public class ActionRunner implements Runnable {
        public final Action action;

        @Override
        public void run() {
            for (MediaPlayerViewHelper v : helpers) {
                action.apply(v);
            }
        }

        public ActionRunner(Action a) {
            this.action = a;
        }
    }

    public interface Action {
        void apply(MediaPlayerViewHelper v);
    }
}
