/*
 * Vertical, non-reversed linear layout manager whose smooth scrolls use a custom scroller.
 * smoothScrollToPosition builds a TopSnapScroller for the requested position and starts it. The
 * scroller asks the enclosing manager which direction to move.
 */
package co.galnotor.shark.ui.miscellaneous;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {
	public LinearLayoutManagerWithSmoothScroller(Context context) {
		super(context, VERTICAL, false);
	}

	@Override
	public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
		RecyclerView.SmoothScroller topSnapScroller = new TopSnapScroller(recyclerView.getContext());
		topSnapScroller.setTargetPosition(position);
		startSmoothScroll(topSnapScroller);
	}

	private class TopSnapScroller extends LinearSmoothScroller {

		public TopSnapScroller(Context context) {
			super(context);
		}

		@Override
		public PointF computeScrollVectorForPosition(int targetPosition) {
			return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
		}

		@Override
		protected int getVerticalSnapPreference() {
			// SNAP_TO_ANY leaves a fully visible target where it is; otherwise the scroller moves
			// the shortest distance that brings it into view, rather than aligning it to the top.
			return SNAP_TO_ANY;
		}
	}
}
