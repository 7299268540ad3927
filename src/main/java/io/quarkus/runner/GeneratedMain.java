package io.quarkus.runner;

/**
 * The command-line entry point: Quarkus.run loads ApplicationImpl, starts it and waits until it is
 * stopped (Ctrl-C or SIGTERM).
 */
public class GeneratedMain {
    public static void main(String[] args) {
        io.quarkus.runtime.Quarkus.run(args);
    }
}
