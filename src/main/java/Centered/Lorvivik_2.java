package Centered;

public interface Lorvivik_2 {
    void Centered();
}
