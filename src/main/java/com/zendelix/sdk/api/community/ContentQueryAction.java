/*
 * Visitor over the content query kinds: a query's apply(action) calls the handle overload for its
 * own class, so an implementer chooses behaviour per query type without casting.
 */
package com.zendelix.sdk.api.community;

public interface ContentQueryAction {

    void handle(AuthorsContentQuery contentQuery);

    void handle(BasketsContentQuery contentQuery);

    void handle(CommentsContentQuery contentQuery);

    void handle(ConditionsContentQuery contentQuery);

    void handle(EventsContentQuery contentQuery);

    void handle(HutsContentQuery contentQuery);

    void handle(LiteratureContentQuery contentQuery);

    void handle(LodgingsContentQuery contentQuery);

    void handle(OffersContentQuery contentQuery);

    void handle(PoisContentQuery contentQuery);

    void handle(SkiResortsContentQuery contentQuery);

    /**
     * Reached from SocialGroupsContentQuery.apply, which passes itself so the compiler picks this
     * overload.
     */
    void handle(SocialGroupsContentQuery contentQuery);

    void handle(StoriesContentQuery contentQuery);

    void handle(ToursContentQuery contentQuery);

}
