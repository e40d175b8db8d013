/*
 * Adds nothing to Gallery: the three constructors pass straight through, and the attribute-taking
 * ones are those that layout inflation calls when the view is declared in XML.
 */
package com.sydemex.topmusicvideos;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * The horizontal flow of images on the home screen. MainActivity drives it as a Gallery: an
 * adapter, a starting selection, and item click and item selected listeners.
 */
public class CoverFlow extends Gallery {

	public CoverFlow(Context context) {
		super(context);
	}

	public CoverFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CoverFlow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
