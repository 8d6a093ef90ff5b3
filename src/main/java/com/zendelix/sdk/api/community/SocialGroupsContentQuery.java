package com.zendelix.sdk.api.community;

import com.zendelix.sdk.objects.ooi.snippet.OoiType;

/**
 * The {@link SocialGroupsContentQuery} can be used to query a list of social groups for a specific user.
 */
public class SocialGroupsContentQuery extends ContentQuery {

    /**
     * Private, so instances only come from Builder.build().
     */
    private SocialGroupsContentQuery(Builder builder) {
        super(builder);
    }

    public static SocialGroupsContentQuery.Builder builder() {
        return new SocialGroupsContentQuery.Builder();
    }

    @Override
    public SocialGroupsContentQuery.Builder newBuilder() {
        return new SocialGroupsContentQuery.Builder(this);
    }

    @Override
    public void apply(ContentQueryAction action) {
        // The static type of this selects handle(SocialGroupsContentQuery).
        action.handle(this);
    }

    /**
     * Returns a new {@link ContentQuery} for the block using {@link SocialGroupsContentQuery.Builder}.
     *
     * @param blockSize the new block size
     * @param blockNumber the new block number
     * @return a new {@link SocialGroupsContentQuery}
     */
    @Override
    public SocialGroupsContentQuery newBlockQuery(int blockSize, int blockNumber) {
        // Starts from a copy of this query, so all other parameters carry over and only count and
        // start index are replaced.
        return newBuilder()
            .count(blockSize)
            .startIndex(blockSize * blockNumber)
            .build();
    }

    /**
     * The {@link Builder} of {@link SocialGroupsContentQuery}
     */
    public static class Builder extends ContentQueryBuilder<Builder, SocialGroupsContentQuery> {

        public Builder() {
            set(ParameterName.TYPE.mRawValue, OoiType.SOCIAL_GROUP.mRawValue);
        }

        /**
         * The type is set after copying so the new builder targets social groups whatever the
         * copied parameters hold.
         */
        public Builder(SocialGroupsContentQuery query) {
            super(query);

            set(ParameterName.TYPE.mRawValue, OoiType.SOCIAL_GROUP.mRawValue);
        }

        /**
         * Set the user id for the social groups list.
         *
         * @param id the user id
         */
        public Builder userId(String id) {
            // Sets the owner type to USER along with the id, so the id is read as a user id.
            this.id(id);
            return this.ownerType(OoiType.USER);
        }

        @Override
        public SocialGroupsContentQuery build() {
            return new SocialGroupsContentQuery(this);
        }

        @Override
        protected Builder self() {
            return this;
        }
    }
}
