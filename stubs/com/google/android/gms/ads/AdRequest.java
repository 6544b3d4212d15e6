/*
 * Stand-in for Google's ad service (not served here): an ad request that only carries its
 * child-directed tag.
 */
package com.google.android.gms.ads;

public class AdRequest {

	private final boolean childDirected;

	private AdRequest(boolean childDirected) {
		this.childDirected = childDirected;
	}

	public boolean isChildDirected() {
		return childDirected;
	}

	public static class Builder {
		private boolean childDirected;

		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			this.childDirected = childDirected;
			return this;
		}

		public AdRequest build() {
			return new AdRequest(childDirected);
		}
	}
}
