/*
 * Plays a timed intro screen that draws a stretched background with a centred logo. Update counts
 * frames until the duration passes, then raises the alpha of a black overlay each frame and clears
 * show once that fade ends.
 */
package com.engine.graphics.intro;

import com.engine.LEngine;
import com.engine.graphics.effects.FadeInterface;
import com.engine.graphics.effects.Fader;
import com.engine.tools.Loader;
import com.engine.tools.Time;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;

public class Intro {
	
	public Image background = Loader.loadImage("/Engine Textures/background.png");
	public Image logo = Loader.loadImage("/Engine Textures/logo.png");
	public int duration = (int) (3L * Time.ENGINE_SECOND);// seconds
	public int timer = 0;
	public boolean show = true;
	public boolean done = false;
	
	public Fader fader;
	
	public Intro() {
		fader = new Fader(new FadeInterface() {
			
			@Override
			public void onFadeDark() {
				System.out.println(
						"SHIT DARK ");				
			}
			
			@Override
			public void onFadeComplete() {
				System.out.println(
						"SHIT");				
			}
		});
		
		fader.setFadeType(Fader.FADE_TYPE.FADE_TO_BLACK_AND_BACK);
	}
	
	public void update() {
		
		if (done) {
			
			// Alpha climbs 0, 8, … 240, 248 over 31 updates. Stopping below 247 caps it at 248,
			// inside Color's 0–255 range, and the next update clears show.
			if (overlayAlpha < 247) {
				overlayAlpha += 8;
			}
			else {
				show = false;
				
			}
			
			overlayColor = new Color(0, 0, 0, overlayAlpha);
		}
		else {
			timer++;
			if (timer > duration) {
				done = true;
			}
		}
		
	}
	
	public int overlayAlpha = 0;
	
	public Color overlayColor = new Color(0, 0, 0, 0);
	
	public void render(Graphics g) {
		
		g.drawImage(background, 0, 0, LEngine.WIDTH, LEngine.HEIGHT, null);
		// 253 and 78 are half of the logo's 506 by 156 size, which centres it.
		g.drawImage(logo, LEngine.WIDTH / 2 - 253, LEngine.HEIGHT / 2 - 78, 506, 156, null);
		
		if (done) {
			g.setColor(overlayColor);
			g.fillRect(0, 0, LEngine.WIDTH, LEngine.HEIGHT);
		}
		
	}
	
}
