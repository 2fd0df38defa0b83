/*
 * Runs the MIDlet "Test" in a headless emulator with standard output captured, then checks its
 * form, its printed text, and that "Task!" appears while it runs but not after it is destroyed.
 */
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.midlet.MIDlet;

import org.junit.Assert;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.launcher.Launcher;

public class TestTest {
    @org.junit.Test
    public void startTimerClose() throws Exception {
        final PrintStream out = System.out;
        final ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush pushes each println into buf at once, so the contains checks see output
        // already printed.
        System.setOut(new PrintStream(buf, true));
        try {
            Headless.main(new String[] {"Test"});
            final MIDlet midlet = MIDletBridge.getCurrentMIDlet();
            final Form form = (Form) Display.getDisplay(midlet).getCurrent();
            Assert.assertEquals("Hello World", form.getTitle());
            Assert.assertEquals("Hello World!!!!!!!", ((StringItem) form.get(0)).getText());
            Assert.assertTrue(buf.toString().contains("0 x 2: 1476840277403"));
            Assert.assertTrue(buf.toString().contains("-19003"));

            Thread.sleep(2000);
            Assert.assertTrue(buf.toString().contains("Task!"));

            MIDletBridge.getMIDletAccess(midlet).destroyApp(true);
            Assert.assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
            // Clearing buf leaves only output printed after destruction.
            buf.reset();
            // Six seconds without "Task!" shows the repeating output has stopped.
            Thread.sleep(6000);
            Assert.assertFalse(buf.toString().contains("Task!"));
        } finally {
            // Runs even when an assertion fails, so later tests print to the real console.
            System.setOut(out);
        }
    }
}
