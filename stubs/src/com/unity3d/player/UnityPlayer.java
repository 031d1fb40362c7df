/**
 * Stand-in for the Unity player (the game engine hosts this code and cannot run here): the
 * engine's end of UnitySendMessage. Each message is printed and kept in {@link #received}.
 */
package com.unity3d.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer {
    /** The message strings received, oldest first; synchronized (lock it to iterate). */
    public static final List<String> received = Collections.synchronizedList(new ArrayList<>());

    public static void UnitySendMessage(String gameObject, String method, String message) {
        System.out.println("[Unity] " + gameObject + "." + method + " <- " + message);
        received.add(message);
    }
}
