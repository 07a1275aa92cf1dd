/*
 * Appends numbered, timestamped lines to three static in-memory buffers. Type 0 goes to the log
 * buffer, type 2 to the debug buffer, and every type also goes to the all buffer. The log methods
 * write type 0, and the guarded variants first check the enabled flag. getBuffer reads a buffer
 * back, and reset clears the buffers and the counter.
 */
package unnamed;

public final class Logger {
    
    private static StringBuilder allBuffer = new StringBuilder();
    private static StringBuilder logBuffer = new StringBuilder();
    private static StringBuilder debugBuffer = new StringBuilder();
    /**
     * Starts at 0, so the first write reports elapsed time against the epoch.
     */
    private static long lastTimeMillis;
    private static int lineCount;
    private static boolean enabled = true;
    
    public static void logIfEnabled(String message) {
        if (enabled) {
            LogPrefix.get();
            write(0, message);
        }
    }
    
    public static void logBlock(String message) {
        write(1, "\n" + message + "\n");
    }
    
    /**
     * Each line holds the counter, the current time, the milliseconds since the previous write and
     * the message. The timestamp is updated only after appending, so the next write measures from
     * here.
     */
    public static void write(int bufferType, String message) {
        String line = "" + lineCount++ + "" + System.currentTimeMillis() + "" + (System.currentTimeMillis() - lastTimeMillis) + "" + message + "\n\n";
        appendToBuffers(bufferType, line);
        lastTimeMillis = System.currentTimeMillis();
    }
    
    public static void log(String message) {
        LogPrefix.get();
        write(0, message);
    }
    
    /**
     * Behaves exactly like logIfEnabled.
     */
    public static void logIfActive(String message) {
        if (enabled) {
            LogPrefix.get();
            write(0, message);
        }
    }
    
    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }
    
    /**
     * 0 maps to the log buffer, 1 to the all buffer and 2 to the debug buffer. Any other type has
     * no buffer.
     */
    public static String getBuffer(int bufferType) {
        StringBuilder buffer = (0 == bufferType) ? logBuffer : (1 == bufferType) ? allBuffer : (2 == bufferType) ? debugBuffer : null;
        if (buffer == null) {
            return "";
        }
        return buffer.toString();
    }
    
    /**
     * lastTimeMillis is not reset, so the first write after a reset still measures from the last
     * write.
     */
    public static void reset() {
        lineCount = 0;
        logBuffer.setLength(0);
        logBuffer.append("");
        allBuffer.setLength(0);
        allBuffer.append("");
        debugBuffer.setLength(0);
        debugBuffer.append("");
    }
    
    private static void appendToBuffers(int bufferType, String message) {
        if (0 == bufferType) {
            logBuffer.append(message);
        }
        if (2 == bufferType) {
            debugBuffer.append(message);
        }
        allBuffer.append(message);
    }
}
