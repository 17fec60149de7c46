/*
 * Keeps a five-slot stack of named trace sections, forwarding each push and pop to
 * androidx.tracing.Trace and timing it with System.nanoTime. Calls must nest: endSection expects
 * the most recent beginSection's name.
 */
package unnamed;

import androidx.tracing.Trace;

public class TraceSections {
    public final String[] sections = new String[5];
    public final long[] startTimes = new long[5];
    public int sectionCount = 0;
    public int overflowCount = 0;

    public void beginSection(String sectionName) {
        // A sixth nested begin is only counted; its matching endSection then returns 0 without
        // ending a trace.
        if (sectionCount == sections.length) {
            overflowCount += 1;
            return;
        }

        sections[sectionCount] = sectionName;
        startTimes[sectionCount] = System.nanoTime();
        Trace.beginSection(sectionName);
        sectionCount += 1;
    }

    public float endSection(String sectionName) {
        if (overflowCount > 0) {
            overflowCount -= 1;
            return 0f;
        }

        sectionCount -= 1;
        if (sectionCount == -1) {
            throw new IllegalStateException("Can't end trace section. There are none.");
        }
        if (!sectionName.equals(sections[sectionCount])) {
            throw new IllegalStateException("Unbalanced trace call " + sectionName + ". Expected " + sections[sectionCount] + ".");
        }
        Trace.endSection();

        long elapsed = System.nanoTime() - startTimes[sectionCount];
        // Nanoseconds to milliseconds: 2,500,000 ns gives 2.5.
        return (float)elapsed / 1_000_000f;
    }

}
