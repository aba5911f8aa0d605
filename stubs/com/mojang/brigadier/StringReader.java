// Stand-in for Brigadier's StringReader.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String s;
    private int pos;

    public StringReader(String s) { this.s = s; }

    public void expect(char c) throws CommandSyntaxException {
        if (pos >= s.length() || s.charAt(pos) != c) throw new CommandSyntaxException("Expected '" + c + "' at " + pos);
        pos++;
    }

    /**
     * On a malformed number the position here stays past the consumed characters, while Brigadier
     * moves it back to where the number began.
     */
    public int readInt() throws CommandSyntaxException { String t = number(); try { return Integer.parseInt(t); } catch (NumberFormatException e) { throw new CommandSyntaxException("Invalid integer '" + t + "'"); } }

    public float readFloat() throws CommandSyntaxException { return (float) readDouble(); }

    public double readDouble() throws CommandSyntaxException { String t = number(); try { return Double.parseDouble(t); } catch (NumberFormatException e) { throw new CommandSyntaxException("Invalid number '" + t + "'"); } }

    private String number() {
        int start = pos;
        while (pos < s.length() && "0123456789.-".indexOf(s.charAt(pos)) >= 0) pos++;
        return s.substring(start, pos);
    }
}
