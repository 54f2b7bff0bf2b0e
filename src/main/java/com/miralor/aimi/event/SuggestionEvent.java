/*
 * Wraps one Suggestion reference, which setSuggestion can replace later. No null checks are
 * applied.
 */
package com.miralor.aimi.event;

import com.miralor.aimi.data.model.Suggestion;

public class SuggestionEvent {
    private Suggestion suggestion;

    public SuggestionEvent(Suggestion suggestion) {
        this.suggestion=suggestion;
    }

    public Suggestion getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(Suggestion suggestion) {
        this.suggestion = suggestion;
    }

}
