package com.miralor.aimi.data.model;

/**
 * A page of announcements, the same page as PageModel&lt;Announcement&gt; under the name the
 * announcement list screen uses.
 */
public class AnnouncementList extends PageModel<Announcement> {
}
