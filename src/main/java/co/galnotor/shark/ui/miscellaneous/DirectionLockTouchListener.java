package co.galnotor.shark.ui.miscellaneous;

import android.view.MotionEvent;
import android.view.View;

/**
 * Locks a drag to the first axis that moves more than 10 units from the down point. Later events
 * are rewritten so the other coordinate stays at the down position. Always returns false, so the
 * view still handles each modified event.
 */
public class DirectionLockTouchListener implements View.OnTouchListener {
	private static final int IDLE = -1;
	private static final int HORIZONTAL = 0;
	private static final int VERTICAL = 1;

	/**
	 * anchor and down hold the same values. Only anchor is used for the comparisons and rewrites.
	 */
	float anchorX;
	float anchorY;
	float downX;
	float downY;
	private int lockedAxis = IDLE;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Save finger down coords
				downX = event.getX();
				downY = event.getY();
				anchorX = downX;
				anchorY = downY;
				lockedAxis = IDLE;
				break;

			case MotionEvent.ACTION_MOVE:
				// Get current coords
				float x = event.getX();
				float y = event.getY();

				// Calculate diff from the finger down position in x and y
				float diffX = Math.abs(x - anchorX);
				float diffY = Math.abs(y - anchorY);
				// Events pass through unchanged until an axis is chosen. When both diffs exceed
				// 10, a tie goes to vertical: 12 by 12 locks VERTICAL.
				if (lockedAxis == IDLE) {
					// We haven't declared the axis to be locked yet...
					if (diffX > 10) {
						// x difference is sufficiently large to warrant further checks
						if (diffY > 10) {
							// y difference is sufficiently large as well
							// Lock to the axis with the larger diff
							lockedAxis = diffX > diffY ? HORIZONTAL : VERTICAL;
						} else {
							// x difference is sufficient but y difference isn't - lock horizontal
							lockedAxis = HORIZONTAL;
						}
					} else {
						// x difference isn't sufficient - check y diff
						if (diffY > 10) {
							lockedAxis = VERTICAL;
						}
					}
				} else {
					// We have an axis lock, modify event to conform
					if (lockedAxis == HORIZONTAL) {
						// Horizontal lock: y is pinned to the anchor.
						event.setLocation(event.getX(), anchorY);
					} else {
						event.setLocation(anchorX, event.getY());
					}
				}
				break;
			case MotionEvent.ACTION_UP:
				if (lockedAxis == HORIZONTAL) {
					// Releases the lock so the next gesture chooses again, while still pinning the
					// final position.
					lockedAxis = IDLE;
					event.setLocation(event.getX(), anchorY);
				} else if (lockedAxis == VERTICAL) {
					lockedAxis = IDLE;
					event.setLocation(anchorX, event.getY());
				}
				break;
		}
		return false;
	}
}
