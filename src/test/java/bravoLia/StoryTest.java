/*
 * Robolectric tests drive a Story activity through events and check the displayed text for scoring
 * with and without a death.
 */
package bravoLia;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class StoryTest
{
	/**
	 * setup runs onCreate, so each test starts with a fresh activity already showing its first
	 * event.
	 */
	Story story = Robolectric.buildActivity(Story.class).setup().get();

	void Shows(String pText)
	{
		assertTrue(("" + story.text.getText()).contains(pText));
	}

	@Test
	public void PlaysToScore()
	{
		story.OpenEvent("talk");
		story.OpenEvent("home");
		story.ShowScore();
		Shows("Coolness: 4 X 30 = 120\nDeaths: 0 bonus! = 100\nFinal score: 220\nExpensive, but worth every credit!");
	}

	@Test
	public void DeathLosesBonus()
	{
		story.OpenEvent("shoot");
		Shows("Life: -2  Ammo: 0  Cool: 0\nAlas");
		story.ShowScore();
		Shows("Deaths: 1 no bonus = 0\nFinal score: 0");
	}
}
