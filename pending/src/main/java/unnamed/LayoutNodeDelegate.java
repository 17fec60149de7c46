/*
 * Tracks measure and layout state for one LayoutNode and owns the MeasurePassDelegate that acts on
 * it. The pending flags and count are public fields read through getters. The inner delegate
 * reaches the node through the static accessor, asks an ancestor to remeasure or relayout, and
 * walks the subtree requesting measures.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutNodeDelegate {

    public final LayoutNode layoutNode;
    /**
     * Read by measureChildren as a gate: at zero or below, no child of this node is visited.
     */
    public int pendingChildren;
    public boolean measurePending;
    public boolean layoutPending;
    public LayoutNode.LayoutState state;
    public final MeasurePassDelegate measurePassDelegate;

    public final int getPendingChildren() {
        return this.pendingChildren;
    }

    public final boolean isLayoutPending() {
        return this.layoutPending;
    }

    public final boolean isMeasurePending() {
        return this.measurePending;
    }

    public LayoutNodeDelegate(LayoutNode layoutNode) {
        Intrinsics.checkNotNullParameter(layoutNode, "layoutNode");
        this.layoutNode = layoutNode;
        this.state = LayoutNode.LayoutState.Idle;
        this.measurePassDelegate = new MeasurePassDelegate();
    }

    public final MeasurePassDelegate getMeasurePassDelegate() {
        return this.measurePassDelegate;
    }

    public static final LayoutNode access$getLayoutNode$p(LayoutNodeDelegate $this) {
        return $this.layoutNode;
    }

    /**
     * Only sets the flag on the pass delegate; no measure runs and no parent is asked here.
     */
    public final void requestRemeasure() {
        this.measurePassDelegate.setMeasureRequested(true);
    }

    public final class MeasurePassDelegate extends MeasurePassBase implements ChildDelegate, MeasurePassOwner {
        public final AlignmentCallbacks alignmentCallbacks;
        public final MutableVector childDelegates;
        public boolean dirty;
        /**
         * Starts true, so a new delegate counts as needing a measure until setMeasureRequested
         * clears it.
         */
        public boolean measureRequested;
        public long timestamp;

        public MeasurePassDelegate() {
            this.timestamp = TimeSource.instance.now();
            this.dirty = true;
            this.alignmentCallbacks = new AlignmentCallbacksImpl(this);
            this.childDelegates = new MutableVector(new ChildDelegate[16], 0);
            this.measureRequested = true;
        }

        public final void setMeasureRequested(boolean z) {
            this.measureRequested = z;
        }

        /**
         * Does nothing without a parent or when the node's usage is NotUsed. Otherwise it climbs
         * while each ancestor is used by its own parent the same way, stopping at the root. It
         * then asks that ancestor to remeasure or relayout according to this node's usage, passing
         * force through. Example: node and parent InMeasureBlock, grandparent InLayoutBlock: the
         * loop stops at the grandparent and calls its requestRemeasure.
         */
        public final void notifyIntrinsicsParent(boolean force) {
            LayoutNode parent = LayoutNodeDelegate.access$getLayoutNode$p(LayoutNodeDelegate.this).getParent();
            LayoutNode.UsageByParent usage = LayoutNodeDelegate.access$getLayoutNode$p(LayoutNodeDelegate.this).getMeasuredByParent();
            if (parent != null && usage != LayoutNode.UsageByParent.NotUsed) {
                // Climb to the topmost ancestor that is used by its parent the same way
                while (parent.getMeasuredByParent() == usage) {
                    LayoutNode grandParent = parent.getParent();
                    if (grandParent == null) {
                        break;
                    }
                    parent = grandParent;
                }
                switch (usage) {
                    case InMeasureBlock:
                        parent.requestRemeasure(force);
                        return;
                    case InLayoutBlock:
                        parent.requestRelayout(force);
                        return;
                    default:
                        throw new IllegalStateException("Intrinsics isn't used by the parent");
                }
            }
        }

        /**
         * Depth first: a node is entered only if its pendingChildren is above zero. Each child
         * with a pending measure but no pending layout gets a measure request, and every child is
         * recursed into, where its own count decides whether the walk goes deeper.
         */
        public final void measureChildren() {
            if (getPendingChildren() > 0) {
                List children = LayoutNodeDelegate.access$getLayoutNode$p(LayoutNodeDelegate.this).getChildren();
                for (int i = 0; i < children.size(); i++) {
                    LayoutNode child = (LayoutNode) children.get(i);
                    LayoutNodeDelegate childDelegate = child.getLayoutDelegate();
                    if (childDelegate.isMeasurePending() && !childDelegate.isLayoutPending()) {
                        LayoutNode.requestMeasure$default(child, false, 1, null);
                    }
                    childDelegate.getMeasurePassDelegate().measureChildren();
                }
            }
        }
    }
}
