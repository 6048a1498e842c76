/*
 * An ImageView that never asks its parents to lay out again when its content changes.
 */
package com.mivorio.dev4168.app4154;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViewNoLayoutRefresh extends ImageView {
    public ImageViewNoLayoutRefresh(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
    }

	public ImageViewNoLayoutRefresh(Context context, AttributeSet attributes) {
		super(context,attributes);
	}
	
	
	/**
	 * The empty body skips ImageView's layout request, so the view keeps its last measured size.
	 */
	@Override
	public void requestLayout() {	
	}	
	
	
}
