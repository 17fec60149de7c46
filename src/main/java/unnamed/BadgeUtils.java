/*
 * Attaches, detaches and positions a BadgeDrawable on an anchor View. A badge goes into its custom
 * parent's foreground when it has one, otherwise into the anchor's overlay; detaching picks the
 * target the same way, so the custom parent should stay the same between the two calls.
 */
package unnamed;

import com.google.android.material.badge.BadgeDrawable;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BadgeUtils {
  /**
   * A false constant, so the throw in attachBadge never runs.
   */
  public static final boolean STRICT_MODE = false;


  /**
   * Positions before attaching, so the bounds are set by the time the badge joins the foreground
   * or overlay.
   */
  public static void attachBadge(BadgeDrawable badge, View anchor, FrameLayout customFrame) {
    positionBadge(badge, anchor, customFrame);

    if (badge.getCustomBadgeParent() != null) {
      // Set the badge as a foreground view for custom parent.
      badge.getCustomBadgeParent().setForeground(badge);
    }else {
      if (STRICT_MODE) {
        throw new IllegalArgumentException("Trying to reference null customBadgeParent");
      }
      anchor.getOverlay().add(badge);
    }
  }

  public static void detachBadge(BadgeDrawable badge, View anchor) {
    if (badge == null) {
      return;
    }
    if(!STRICT_MODE && badge.getCustomBadgeParent() == null) {
      anchor.getOverlay().remove(badge);
    }else {
      badge.getCustomBadgeParent().setForeground(null);
    }
  }

  public static void positionBadge(BadgeDrawable badge, View anchor, FrameLayout customFrameLayout) {
    Rect rect = new Rect();
    anchor.getDrawingRect(rect);
    badge.setBounds(rect);

    badge.updateBadgeCoordinates(anchor, customFrameLayout);
  }

  /**
   * The int casts truncate toward zero: centre 10.5 with half-width 2.25 gives left 8.25, stored
   * as 8, and right 12.75, stored as 12.
   */
  public static void setRectAround(Rect rect, float centerX, float centerY, float halfWidth, float halfHeight) {
    float left = centerX - halfWidth;
    float top = centerY - halfHeight;
    float right = centerX + halfWidth;
    float bottom = centerY + halfHeight;
    rect.set((int) left, (int) top, (int) right, (int) bottom);
  }
}
