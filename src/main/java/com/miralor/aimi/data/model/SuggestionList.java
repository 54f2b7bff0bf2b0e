package com.miralor.aimi.data.model;

/**
 * A page of suggestions (repairs, complaints, praise), the same page as
 * PageModel&lt;Suggestion&gt; under the name the report list uses.
 */
public class SuggestionList extends PageModel<Suggestion> {
}
