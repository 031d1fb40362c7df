package Centered;

/**
 * isFinished() reports true once the chain has nothing left to run.
 */
public interface AdLoadChain {
    boolean isFinished();

    void loadNext(String failedNetwork);
}
