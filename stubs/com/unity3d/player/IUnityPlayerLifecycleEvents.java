// Stand-in for the Unity engine's com.unity3d.player.IUnityPlayerLifecycleEvents (ships inside Unity exports, not on
// any registry): the callbacks a UnityPlayer's host gets when the engine unloads or quits.
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
