/*
 * Rotates each Gallery child about its vertical centre line by an angle proportional to its
 * horizontal offset from the gallery's padded centre. A single Camera is shared to build the 3D
 * matrix for every child.
 */
package com.melvavel.components;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * A Gallery that tilts the covers beside the selected one, the more the farther they are from
 * its centre.
 */
public class CoverFlow extends Gallery {

	private static final int MAX_ROTATION_ANGLE = 60;

	private final Camera mCamera = new Camera();

	public CoverFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Without this, Gallery never calls getChildStaticTransformation.
		setStaticTransformationsEnabled(true);
	}

	@Override
	protected boolean getChildStaticTransformation(View child, Transformation t) {
		int width = child.getWidth();
		// A child not yet laid out gets no transform, and the angle's division never sees a zero
		// width.
		if (width == 0) {
			return false;
		}
		int centre = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2;
		int childCentre = child.getLeft() + width / 2;
		// Offset over child width, times 60: a child half its width right of centre gets -30, and
		// one a full width or more away is clamped to -60 or 60.
		float angle = MAX_ROTATION_ANGLE * (centre - childCentre) / (float) width;
		angle = Math.max(-MAX_ROTATION_ANGLE, Math.min(MAX_ROTATION_ANGLE, angle));

		t.clear();
		t.setTransformationType(Transformation.TYPE_MATRIX);
		Matrix matrix = t.getMatrix();
		// Save and restore keep one child's rotation from building up on the shared camera.
		mCamera.save();
		mCamera.rotateY(angle);
		mCamera.getMatrix(matrix);
		mCamera.restore();
		// Shifting to the child's centre before the rotation and back after makes it pivot on that
		// centre rather than on the left edge.
		matrix.preTranslate(-width / 2f, -child.getHeight() / 2f);
		matrix.postTranslate(width / 2f, child.getHeight() / 2f);
		return true;
	}
}
