/*
 * A MIDlet that shows one form, then prints diagnostics: the active thread count, a repeating
 * timer task's thread, integer casts of two constants, and the quotient of every pair in a long
 * array, before blocking five seconds.
 */
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

public class Test extends MIDlet {
    private Form form;
    private Display display;

    public void startApp() {
        System.out.println(Thread.activeCount());
        form = new Form("Hello World");
        final String s = "Hello World!!!!!!!";
        form.append(s);
        display = Display.getDisplay(this);
        display.setCurrent(form);
        System.out.println(s);
        // First run comes after 500 ms, then about every 1000 ms on the Timer's thread; each run
        // sleeps 5000 ms, which delays later runs.
        new Timer().schedule(new Tsk(this), 500, 1000);
        final int i = 1439479237;
        final int j = -439479244;
        System.out.println(i);
        System.out.println(j);
        // Narrowing keeps only the low 8 or 16 bits, so the sign can change.
        System.out.println((byte) i);
        System.out.println((byte) j);
        System.out.println((short) i);
        System.out.println((short) j);
        System.out.println((long) i);
        System.out.println((long) j);
        System.out.println(-400L);
        System.out.println(-79749374979795L);

        final long[] ls = {79749374979795L, 34892994997439L, 54, -22, -54799325452L};
        for (int row = 0; row < ls.length; row++)
            for (int col = 0; col < ls.length; col++) {
                System.out.print(row);
                System.out.print(" x ");
                System.out.print(col);
                System.out.print(": ");
                // Division truncates toward zero, so 54 / -22 prints -2; no element is zero, and
                // the diagonal prints 1.
                System.out.println(ls[row] / ls[col]);
            }
        try {
            Thread.sleep(5000);
        } catch (InterruptedException ie) {
        }
    }

    public void ff(final byte[] bytes) {
    }

    public void pauseApp() {
    }

    public void destroyApp(final boolean unconditional) {
        // Exits whatever the unconditional flag says.
        notifyDestroyed();
    }

    static class Tsk extends TimerTask {
        private final Test test;

        Tsk(final Test test) {
            this.test = test;
        }

        public void run() {
            try {
                System.out.println("Task!");
                System.out.println(Thread.currentThread());
                Thread.sleep(5000);
            } catch (InterruptedException ie) {
            }
        }
    }
}
