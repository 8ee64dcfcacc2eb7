package dallavel.mememod;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import example.ExampleHost;
import net.fabricmc.api.ModInitializer;

/** Starts the mod once per test JVM, as the host does: the registries are static. */
final class LoadedMod {
    static String printed;

    static synchronized void load() throws Exception {
        if (printed != null) return;
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            ((ModInitializer) ExampleHost.entrypoint("main")).onInitialize();
        } finally {
            System.setOut(out);
        }
        printed = captured.toString();
    }
}
