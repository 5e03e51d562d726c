// Stand-in for Minecraft's client (class_310): tasks run at once on the calling thread, standing for the render one.
package net.minecraft;

import java.util.concurrent.Executor;

public class class_310 implements Executor {
    private static final class_310 INSTANCE = new class_310();
    private final class_1060 textureManager = new class_1060();

    public static class_310 method_1551() { return INSTANCE; }
    public class_1060 method_1531() { return textureManager; }
    @Override
    public void execute(Runnable task) { task.run(); }
}
