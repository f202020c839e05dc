/*
 * Runs a branching story as an Android activity. Event elements parsed from the subclass's XML
 * become screens with text, an optional image and the shown stats, and each choice becomes a
 * button that opens another event. Entering an event applies its stat attributes, then checks
 * death for each stat it changed. A death, or an event without choices, leads to a score screen
 * whose "Play again" button resets stats and reopens the first event. Subclasses supply the story,
 * stats, scoring and death rules.
 */
package toucherCore.Framework;

import android.app.Activity;
import android.os.Bundle;
import android.widget.*;
import java.io.InputStream;
import java.util.HashMap;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

public abstract class TouchBase extends Activity
{
	Stats stats = new Stats();
	HashMap<String, Element> events = new HashMap<>();
	LinearLayout layout;
	ImageView image;
	public TextView text;

	public abstract int GetDeadImage();
	public abstract InputStream GetStoryXml();
	public abstract Score GetFirstScore(Stats pStats);
	public abstract Score GetSecondScore(Stats pStats);
	public abstract Score GetThirdScore(Stats pStats);
	public abstract Score GetFourthScore(Stats pStats);
	public abstract String GetFinalScore(Stats pStats);
	public abstract PlayerLevel GetLevelResults(Stats pStats);
	public abstract void InitializeStats(Stats pStats);
	public abstract String GetDefaultDeathText(String pReason);
	public abstract void OnDeath(Stats pStats, String pReason);
	public abstract Boolean IsDead(Stats pStats, String pReason);
	public abstract String GoDirectlyToEvent();
	public abstract Class GetDrawableResourceClass();

	protected void onCreate(Bundle pState)
	{
		super.onCreate(pState);
		try
		{
			NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(GetStoryXml()).getElementsByTagName("event");
			for (int i = 0; i < list.getLength(); i++)
				events.put(((Element) list.item(i)).getAttribute("id"), (Element) list.item(i));
			// The null key maps to the first event, so Start(null) and a null GoDirectlyToEvent
			// both begin at the story's start.
			events.put(null, (Element) list.item(0));
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// Image and text stay the first two children; Show removes everything after them.
		layout.addView(image = new ImageView(this));
		layout.addView(text = new TextView(this));
		setContentView(layout);
		Start(GoDirectlyToEvent());
	}

	void Start(String pEvent)
	{
		// Stats are reset on every start, including "Play again".
		InitializeStats(stats);
		OpenEvent(pEvent);
	}

	public void OpenEvent(String pId)
	{
		Element e = events.get(pId);
		String line = "";
		for (String n : stats.map.keySet())
		{
			var s = stats.GetStat(n);
			if (e.hasAttribute(n))
				s.value = Math.max(s.min, s.value + Integer.parseInt(e.getAttribute(n)));
			if (s.shown)
				line += "  " + n + ": " + s.value;
		}
		try
		{
			// The image attribute names a static int field of the drawable class, read by
			// reflection; without one, 0 is passed.
			Show(e.hasAttribute("image") ? GetDrawableResourceClass().getField(e.getAttribute("image")).getInt(null) : 0, e.getAttribute("text") + "\n" + line.trim());
		}
		catch (Exception x)
		{
			throw new RuntimeException(x);
		}
		// Death is checked only for stats this event changed and after the event is shown, so the
		// death text appends below it.
		for (String n : stats.map.keySet())
			if (e.hasAttribute(n) && IsDead(stats, n))
			{
				OnDeath(stats, n);
				Show(GetDeadImage(), text.getText() + "\n" + GetDefaultDeathText(n));
				AddButton("Score", this::ShowScore);
				return;
			}
		NodeList c = e.getElementsByTagName("choice");
		for (int i = 0; i < c.getLength(); i++)
		{
			Element g = (Element) c.item(i);
			// Each button captures its own choice element and opens the event named by its go
			// attribute.
			AddButton(g.getTextContent(), () -> OpenEvent(g.getAttribute("go")));
		}
		if (c.getLength() == 0)
			AddButton("Score", this::ShowScore);
	}

	public void ShowScore()
	{
		String s = "";
		for (Score c : new Score[] {GetFirstScore(stats), GetSecondScore(stats), GetThirdScore(stats), GetFourthScore(stats)})
			if (c != null)
				s += c.title + ": " + c.value + " " + c.multiplier + " = " + c.total + "\n";
		PlayerLevel l = GetLevelResults(stats);
		// LevelAchieved must be 1 to 5, or the title lookup throws ArrayIndexOutOfBoundsException.
		Show(0, s + "Final score: " + GetFinalScore(stats) + "\n" + new String[] {l.Level1Title, l.Level2Title, l.Level3Title, l.Level4Title, l.Level5Title}[l.LevelAchieved - 1]);
		AddButton("Play again", () -> Start(null));
	}

	void Show(int pImage, String pText)
	{
		image.setImageResource(pImage);
		text.setText(pText);
		// Drops the previous screen's buttons, so AddButton must follow Show.
		layout.removeViews(2, layout.getChildCount() - 2);
	}

	void AddButton(String pLabel, Runnable pClick)
	{
		Button b = new Button(this);
		b.setText(pLabel);
		b.setOnClickListener(v -> pClick.run());
		layout.addView(b);
	}
}
