// Stand-in for the Mintegral SDK's com.mbridge.msdk.out.MBridgeIds (not served): which placement and unit a banner
// callback is about.
package com.mbridge.msdk.out;

public class MBridgeIds {
    private final String placementId;
    private final String unitId;

    public MBridgeIds(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getUnitId() {
        return unitId;
    }
}
