package Lorvivik;

public abstract class Anachronist {
    public static boolean Centered;
}
