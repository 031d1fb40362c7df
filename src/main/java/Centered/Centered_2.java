package Centered;

/**
 * Centered() reports true once the chain has nothing left to run.
 */
public interface Centered_2 {
    boolean Centered();

    void Centered(String s);
}
