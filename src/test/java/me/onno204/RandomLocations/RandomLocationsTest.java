/*
 * Drives the plugin end to end: run feeds command lines as standard input to Server.main, with the
 * test's temporary folder as the plugin folder, and returns everything it printed. Runs within one
 * test share that folder, so a later run meets what an earlier one left there.
 */
package me.onno204.RandomLocations;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RandomLocationsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Each line reads name x y z nodes /command args, with the nodes separated by commas, or
	 * console /command args.
	 */
	private String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(printed));
		Server.main(new String[] {folder.getRoot().getPath()});
		System.setOut(out);
		return printed.toString();
	}

	@Test
	public void rSendsEachPlayerOnceToTheNextLocation() throws Exception {
		String printed = run("op 1 2 3 rlocation.setlocation /setlocation location0",
				"op 4 5 6 rlocation.setlocation /setlocation location1", "a 0 0 0 rlocation.use /r",
				"b 0 0 0 rlocation.use /r");
		assertTrue(printed, printed.contains("a is at 1 2 3\n") && printed.contains("b is at 4 5 6\n"));
		printed = run("a 0 0 0 rlocation.use /r");
		assertTrue(printed, printed.contains("already have") && !printed.contains("is at"));
	}

	@Test
	public void resetconfigStartsAgainAtLocation1() throws Exception {
		String printed = run("op 7 8 9 rlocation.setlocation /setlocation location2",
				"op 1.5 64 -2.5 rlocation.reset,rlocation.use /resetconfig", "op 0 0 0 rlocation.use /r",
				"a 0 0 0 rlocation.use /r", "b 0 0 0 rlocation.use /r",
				"op 3 2 1 rlocation.setlocation /setlocation location2", "b 0 0 0 rlocation.use /r");
		// Block coordinates are floored, so a position of 1.5 64 -2.5 prints as 1 64 -3.
		assertTrue(printed, printed.contains("already have") && !printed.contains("op is at")
				&& printed.contains("a is at 1 64 -3\n") && printed.matches("(?s).*b: .*no location left!\nop: .*b is at 3 2 1\n.*"));
	}

	@Test
	public void refusals() throws Exception {
		String printed = run("console /setlocation a", "d 0 0 0 - /r", "op 0 0 0 rlocation.setlocation /setlocation",
				"op 0 0 0 rlocation.setlocation /setlocation a b");
		// Without (?s) each .* stays within one line, so the output must be exactly these four
		// lines in this order.
		assertTrue(printed, printed.matches(".*Be A Player\nd: .*No Premissions!\n(op: .*Pleas use.*\n){2}"));
	}
}
