package com.zaltavex.cowmilker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

/**
 * The start example: runs the game in the host and replays the player's input from the file
 * named by -Dplay, printing what the player sees after each line. Without a file it draws the
 * menu into target/menu.png. Run: mvn test -Dtest=Play -Dplay=FILE
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi", shadows = ShadowScreen.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
	@Test
	public void play() throws Exception {
		Host host = new Host();
		System.out.println("start -> " + host.report());
		String file = System.getProperty("play");
		List<String> lines = file == null ? Collections.singletonList("shot target/menu.png") : Files.readAllLines(Paths.get(file));
		for (String line : lines) {
			if (!line.trim().isEmpty() && !line.startsWith("#")) {
				host.act(line);
				System.out.println(line + " -> " + host.report());
			}
		}
	}
}
