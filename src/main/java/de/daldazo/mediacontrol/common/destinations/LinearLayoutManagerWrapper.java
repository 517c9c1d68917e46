/*
 * Linear layout manager that reports no support for predictive item animations.
 */
package de.daldazo.mediacontrol.common.destinations;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager with predictive item animations disabled.
 */
public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public LinearLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false makes RecyclerView run item animations without the predictive pre-layout
     * pass.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
