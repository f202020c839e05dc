/*
 * Configures a story game on top of TouchBase: it supplies the story XML, the starting stats, the
 * death rules and the scoring. Scoring is spread across calls. GetFirstScore and GetFourthScore
 * store their parts in fields, and GetFinalScore and GetLevelResults add those fields together. So
 * the part-score methods must run first, or the total uses zeros or values from an earlier run.
 */
package bravoLia;

import bravoLia.toucher.R;

import java.io.InputStream;

import toucherCore.Framework.PlayerLevel;
import toucherCore.Framework.Score;
import toucherCore.Framework.Stats;
import toucherCore.Framework.TouchBase;

public class Story extends TouchBase{
	
	int firstScore=0;
	int secondScore=0;
	int thirdScore=0;
	int fourthScore=0;
	int finalScore=0;
	
	public Story()
	{
		super();
	}
	
	public boolean ShouldDisplayAds()
	{
		return false;
	}
	
	public boolean ShouldDisplayAdMobAds()
	{
		return true;
	}
	
	public String ReturnFlurryID() {
		return "YOUR_FLURRY_API_KEY";
	}
	public String ReturnInterstitialID() {
	    return "YOUR_ADMOB_INTERSTITIAL_ID";
	}
	
	public boolean ShowGalleryButton()
	{
		return false;
	}
	
	public int GetDeadImage()
	{
		return R.drawable.skulls_and_smoke;
	}
	
	public InputStream GetStoryXml()
	{
		 return getResources().openRawResource(R.raw.story);
	}
	
	public Score GetFirstScore(Stats pStats)
	{
		// The score is Cool times 30 and is kept for the later totals; for example, Cool 5 gives
		// 150.
		this.firstScore = pStats.GetStat("Cool").value *30;
		return new Score(""+ pStats.GetStat("Cool").value,"X 30", "" + (pStats.GetStat("Cool").value * 30), "Coolness");
	}
	
	public Score GetSecondScore(Stats pStats)
	{
		return null;
	}
	
	public Score GetThirdScore(Stats pStats)
	{
		return null;
	}
	
	public Score GetFourthScore(Stats pStats)
	{
		String multiplier = "no bonus";
		int bonus = 0;
		// The bonus is given only if OnDeath never ran, since OnDeath is what increments Deaths.
		if (pStats.GetStat("Deaths").value ==0)
		{
			multiplier = "bonus!";
			bonus=100;
		}
		fourthScore = bonus;
		return new Score(""+ pStats.GetStat("Deaths").value,multiplier, "" + bonus, "Deaths");
	}
	
	public String GetFinalScore(Stats pStats)
	{
		// Sums the stored fields rather than reading pStats, so it shows only what the part-score
		// calls last saved.
		return "" + (firstScore + fourthScore);
	}
	
	public PlayerLevel GetLevelResults(Stats pStats)
	{
		PlayerLevel level = new PlayerLevel();
		level.Level1Score="400+";
		level.Level1Title="Smokin' mind, smokin' bod!";
		
		level.Level2Score = "200+";
		level.Level2Title = "Expensive, but worth every credit!";
		
		level.Level3Score ="150+";
		level.Level3Title ="Old fashioned, but capable";
		
		level.Level4Score = "50+";
		level.Level4Title = "Electra could do better";
		
		level.Level5Score="0-50";
		level.Level5Title = "HARV's dumb sidekick";
		
		// Example: Cool 5 gives 150, plus 100 for no deaths, which makes 250 and reaches level 2.
		finalScore=firstScore + fourthScore;
		
		if (finalScore>=400)
		{
			level.LevelAchieved=1;
		}
		
		else if (finalScore>=200)
		{
			level.LevelAchieved=2;
		}
		else if (finalScore>=150)
		{
			level.LevelAchieved=3;
		}
		else if (finalScore>=50)
		{
			level.LevelAchieved=4;
		}
		else 
		{
			level.LevelAchieved=5;
		}
		
		return level;
	}
	
	public void InitializeStats(Stats pStats)
	{
		// Clears the stats first, so the four stats below are set up on an empty collection.
		pStats.Clear();
		pStats.AddStat("Life", 10, true, true, true, false, -9999, 0);
		pStats.AddStat("Ammo", 10, false, false, true, false, 0, 0);
		pStats.AddStat("Cool", 0, true, false, true, false, 0, 0);
		pStats.AddStat("Deaths", 0, true, false, false, true, 0, 0);
	}
	public String GetDefaultDeathText(String pReason)
	{
		// Calling equals on pReason means a null reason throws a NullPointerException.
		if (pReason.equals("Life"))
		{
			return "Alas, you finally succumb to your wounds and collapse.";
		}
		else
		{
			return "You finally succumb to your wounds and collapse.";
		}

	}
	public void OnDeath(Stats pStats, String pReason)
	{
		pStats.GetStat("Deaths").value++;
	}
	
	public Boolean IsDead(Stats pStats, String pReason)
	{
		// Death depends only on whether Life is in its critical state; pReason is not used.
		if (pStats.InCriticalState("Life"))
		{
			return true;
		}
		
		return false;
	}
		
	public String GoDirectlyToEvent()
	{
		return null;
	}
	
	public Class GetDrawableResourceClass() {
		return R.drawable.class;
	}
}
