package launch;

import startup.StartupDelegate;

public class Launcher implements Starter {
    public StartupDelegate delegate;

    public Launcher(StartupDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void start(int delayMs) {
        // Each call creates a new task around the same delegate.
        new LaunchTask(delegate).start(delayMs);
    }
}
