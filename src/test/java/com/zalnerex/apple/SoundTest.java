/*
 * Tests that the game screen's mute button stops and restarts the title music.
 */
package com.zalnerex.apple;

import static org.junit.Assert.*;

import org.junit.Test;

import Resourses.GameData;

public class SoundTest extends GameTest {

	@Test
	public void muteButtonsSilenceTheGameAndBringTheMusicBack() throws Exception {
		play();
		// The same button mutes, setting zvuk to 1, and unmutes, setting it back to 0.
		run(() -> tap(17.8f, 5.4f));
		assertFalse(gl(First.fon::isPlaying));
		assertEquals(1, GameData.zvuk);
		run(() -> tap(17.8f, 5.4f));
		assertTrue(gl(First.fon::isPlaying));
		assertEquals(0, GameData.zvuk);
	}
}
