package measurer;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public final class WidgetMeasurer {
    public final ConstraintWidgetContainer container;
    public final MeasureState state;
    public final ArrayList<ConstraintWidget> matchWidgets;

    public final boolean measureWidget(final int layoutPass, final ConstraintWidget widget, final MeasureCallback callback) {
        final DimensionBehaviour[] behaviours = widget.mListDimensionBehaviors;
        final DimensionBehaviour horizontalBehavior = behaviours[0];
        state.horizontalBehavior = horizontalBehavior;
        state.verticalBehavior = behaviours[1];
        state.width = widget.getWidth();
        state.height = widget.getHeight();
        state.measured = false;
        state.layoutPass = layoutPass;
        final DimensionBehaviour horizontalBehavior2 = state.horizontalBehavior;
        final DimensionBehaviour match_CONSTRAINT = DimensionBehaviour.MATCH_CONSTRAINT;
        final boolean horizontalMatch = horizontalBehavior2 == match_CONSTRAINT;
        final boolean verticalMatch = state.verticalBehavior == match_CONSTRAINT;
        final boolean horizontalRatio = horizontalMatch && widget.mDimensionRatio > 0.0f;
        final boolean verticalRatio = verticalMatch && widget.mDimensionRatio > 0.0f;
        final DimensionBehaviour fixed = DimensionBehaviour.FIXED;
        final int[] matchDefaults = widget.mResolvedMatchConstraintDefault;
        if (horizontalRatio && matchDefaults[0] == 4) {
            state.horizontalBehavior = fixed;
        }
        if (verticalRatio && matchDefaults[1] == '\u0004') {
            state.verticalBehavior = fixed;
        }
        callback.measure(widget, state);
        widget.setWidth(state.x);
        widget.setHeight(state.y);
        widget.setHasBaseline(state.hasBaseline);
        final int baseline = state.baseline;
        widget.setBaselineDistance(baseline);
        // A baseline only counts when it is positive.
        boolean hasBaseline = true;
        if (baseline <= 0) {
            hasBaseline = false;
        }
        widget.setHasBaseline(hasBaseline);
        state.layoutPass = 0;
        return state.measured;
    }

    public final void layoutContainer(final ConstraintWidgetContainer layout, final int pass, final int width, final int height) {
        final int e0 = layout.getMinWidth();
        final int f0 = layout.getMinHeight();
        layout.setMinWidth(0);
        layout.setMinHeight(0);
        layout.setWidth(width);
        layout.setHeight(height);
        if (e0 < 0) {
            layout.setMinWidth(0);
        }
        else {
            layout.setMinWidth(e0);
        }
        if (f0 < 0) {
            layout.setMinHeight(0);
        }
        else {
            layout.setMinHeight(f0);
        }
        this.container.setPass(pass);
        this.container.layout();
    }

    public final void collectMatchConstraints(final ConstraintWidgetContainer layout) {
        this.matchWidgets.clear();
        for (int size = layout.mChildren.size(), i = 0; i < size; ++i) {
            final ConstraintWidget constraintWidget = layout.mChildren.get(i);
            final DimensionBehaviour[] behaviours = constraintWidget.mListDimensionBehaviors;
            final DimensionBehaviour dimensionBehaviour = behaviours[0];
            final DimensionBehaviour match_CONSTRAINT = DimensionBehaviour.MATCH_CONSTRAINT;
            if (dimensionBehaviour != match_CONSTRAINT) {
                if (behaviours[1] != match_CONSTRAINT) {
                    continue;
                }
            }
            this.matchWidgets.add(constraintWidget);
        }
        layout.invalidateGraph();
    }

    public WidgetMeasurer(final ConstraintWidgetContainer container) {
        this.matchWidgets = new ArrayList<ConstraintWidget>();
        this.state = new MeasureState();
        this.container = container;
    }

    public static final class MeasureState {
        public DimensionBehaviour horizontalBehavior;
        public DimensionBehaviour verticalBehavior;
        public int width;
        public int height;
        public int x;
        public int y;
        public int baseline;
        public boolean hasBaseline;
        public boolean measured;
        public int layoutPass;
    }

    public interface MeasureCallback {
        void measure(ConstraintWidget widget, MeasureState state);
    }
}
