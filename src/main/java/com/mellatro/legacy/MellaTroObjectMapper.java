/*
 * Configures a Jackson mapper, built on CommonObjectMapper, that reads and writes several
 * polymorphic model hierarchies by a type name carried in each JSON object. The constructor first
 * registers the nested MixinModule, whose setupModule attaches one annotation-only mix-in class to
 * each base type, so the subtype tables live here rather than on the model classes. It then
 * registers a KotlinModule that routes String values through EmptyStringDeserializer. Each mix-in
 * pairs a JSON property name with a table of names and subclasses, and Jackson uses that table
 * both ways: picking the concrete class when reading and writing the matching name when
 * serializing.
 */
package com.mellatro.legacy;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.mellatro.model.dto.legacy.onefeed.AudioModuleDto;
import com.mellatro.model.dto.legacy.onefeed.BrandSeriesModuleDto;
import com.mellatro.model.dto.legacy.onefeed.BriefingModuleDto;
import com.mellatro.model.dto.legacy.onefeed.CommentPickModuleDto;
import com.mellatro.model.dto.legacy.onefeed.CommentRankingModuleDto;
import com.mellatro.model.dto.legacy.onefeed.FeaturedCommentModuleDto;
import com.mellatro.model.dto.legacy.onefeed.FeaturedQueryModuleDto;
import com.mellatro.model.dto.legacy.onefeed.FeaturedSeriesModuleDto;
import com.mellatro.model.dto.legacy.onefeed.FeedModuleDto;
import com.mellatro.model.dto.legacy.onefeed.NewsPickModuleDto;
import com.mellatro.model.dto.legacy.onefeed.OnAirVideoModuleDto;
import com.mellatro.model.dto.legacy.onefeed.OriginalModuleDto;
import com.mellatro.model.dto.legacy.onefeed.ProPickerModuleDto;
import com.mellatro.model.dto.legacy.onefeed.QueryNewsModuleDto;
import com.mellatro.model.dto.legacy.onefeed.RecommendedUserModuleDto;
import com.mellatro.model.dto.legacy.onefeed.SlidePickModuleDto;
import com.mellatro.model.dto.legacy.onefeed.ThemeModuleDto;
import com.mellatro.model.dto.legacy.onefeed.TopNewsCarouselModuleDto;
import com.mellatro.model.dto.legacy.onefeed.TopNewsModuleDto;
import com.mellatro.model.dto.legacy.onefeed.TopicPostLikeModuleDto;
import com.mellatro.model.dto.legacy.onefeed.TopicPostModuleDto;
import com.mellatro.model.dto.legacy.onefeed.TopicPostRecommendModuleDto;
import com.mellatro.model.dto.legacy.onefeed.TopicRecommendModuleDto;
import com.mellatro.model.dto.legacy.onefeed.TrendCommentModuleDto;
import com.mellatro.model.dto.legacy.onefeed.TrendWordModuleDto;
import com.mellatro.model.dto.legacy.onefeed.UserGuideModuleDto;
import com.mellatro.model.dto.legacy.onefeed.UserPicksModuleDto;
import com.mellatro.model.dto.legacy.onefeed.UserRankingModuleDto;
import com.mellatro.model.dto.legacy.onefeed.VideoModuleDto;
import com.mellatro.model.dto.legacy.onefeed.VideoPickModuleDto;
import com.mellatro.model.dto.legacy.onefeed.VideoTrailerModuleDto;
import com.mellatro.model.entity.announcement.AnnouncementEntity;
import com.mellatro.model.entity.announcement.OrganizationWelcomeAnnouncementEntity;
import com.mellatro.model.entity.common.PickedBannerEntity;
import com.mellatro.model.entity.common.PickedEntity;
import com.mellatro.model.entity.common.PickedNewsEntity;
import com.mellatro.model.entity.enterprise.ArchiveAllCategoriesModuleEntity;
import com.mellatro.model.entity.enterprise.ArchiveCategoryModuleEntity;
import com.mellatro.model.entity.enterprise.ArchiveFeaturedModuleEntity;
import com.mellatro.model.entity.enterprise.ArchiveModuleEntity;
import com.mellatro.model.entity.newsfeed.FeedFollowEntity;
import com.mellatro.model.entity.newsfeed.FeedPickerEntity;
import com.mellatro.model.entity.newsfeed.FeedQueryEntity;
import com.mellatro.model.entity.newsfeed.section.AdSectionEntity;
import com.mellatro.model.entity.newsfeed.section.BrandSeriesSectionEntity;
import com.mellatro.model.entity.newsfeed.section.BriefingSectionEntity;
import com.mellatro.model.entity.newsfeed.section.CampaignSectionEntity;
import com.mellatro.model.entity.newsfeed.section.CategorySectionEntity;
import com.mellatro.model.entity.newsfeed.section.FeaturedQuerySectionEntity;
import com.mellatro.model.entity.newsfeed.section.FeaturedSeriesSectionEntity;
import com.mellatro.model.entity.newsfeed.section.FollowSectionEntity;
import com.mellatro.model.entity.newsfeed.section.LatestBooksLineupSectionEntity;
import com.mellatro.model.entity.newsfeed.section.NewOriginalArticlesSectionEntity;
import com.mellatro.model.entity.newsfeed.section.NewOriginalVideosSectionEntity;
import com.mellatro.model.entity.newsfeed.section.OnAirVideoSectionEntity;
import com.mellatro.model.entity.newsfeed.section.PopularOriginalVideosSectionEntity;
import com.mellatro.model.entity.newsfeed.section.RecommendSectionEntity;
import com.mellatro.model.entity.newsfeed.section.SectionEntity;
import com.mellatro.model.entity.newsfeed.section.ShortContentsSectionEntity;
import com.mellatro.model.entity.newsfeed.section.SpecialSelectedSectionEntity;
import com.mellatro.model.entity.newsfeed.section.TopNewsSectionEntity;
import com.mellatro.model.entity.newsfeed.section.TopicPostSectionEntity;
import com.mellatro.model.entity.newsfeed.section.TopicSectionEntity;
import com.mellatro.model.entity.newsfeed.section.TrendNewsSectionEntity;
import com.mellatro.model.entity.newsfeed.section.UserGuideSectionEntity;
import com.mellatro.model.entity.newsfeed.section.UserSectionEntity;
import com.mellatro.model.entity.newsfeed.section.VideoTrailerSectionEntity;
import com.mellatro.model.entity.program.AudioLineupEntity;
import com.mellatro.model.entity.program.BrowsingVideosEntity;
import com.mellatro.model.entity.program.LatestVideosEntity;
import com.mellatro.model.entity.program.NearFutureVideosEntity;
import com.mellatro.model.entity.program.ProgramSectionEntity;
import com.mellatro.model.entity.program.SelectedAudiosEntity;
import com.mellatro.model.entity.program.SelectedVideosEntity;
import com.mellatro.model.entity.program.TrendVideosEntity;
import com.mellatro.model.entity.program.VideoLineupEntity;
import com.mellatro.model.entity.topic.TopicLeadingCardSectionEntity;
import com.mellatro.model.entity.topic.TopicSectionTypeEntity;
import com.mellatro.model.entity.topic.TopicsSectionEntity;
import com.mellatro.model.entity.topic.TopicsSubscribedSectionEntity;

/**
 * The polymorphic mappings exist only because the constructor registers MixinModule, so callers
 * that read or write these base types must use this mapper; a plain CommonObjectMapper would have
 * no subtype tables for them.
 */
public class MellaTroObjectMapper extends CommonObjectMapper {

    /**
     * Jackson module that does nothing but install mix-ins; it holds no state beyond its name and
     * version.
     */
    private static final class MixinModule extends SimpleModule {
        MixinModule() {
            // The name and version are only module metadata; the null argument leaves out any
            // snapshot qualifier, giving version 0.0.1.
            super("MixinModule", new Version(0, 0, 1, null));
        }

        /**
         * Overrides SimpleModule's setup without calling super, so anything added to this module
         * through SimpleModule's addSerializer or addDeserializer methods would never be
         * installed; only the mix-in registrations below take effect.
         */
        @Override
        public void setupModule(final SetupContext context) {
            // Each call merges the mix-in's class annotations into the target type. Jackson
            // applies them to subclasses as well, so reading or writing any subclass uses the
            // table declared for its base. Every target appears once here, so the order of these
            // calls does not matter; a second call for the same target would replace the first
            // mix-in.
            context.setMixInAnnotations(ProgramSectionEntity.class, ProgramSectionEntityMixin.class);
            context.setMixInAnnotations(ArchiveModuleEntity.class, ArchiveModuleMixin.class);
            context.setMixInAnnotations(
                    TopicSectionTypeEntity.class, TopicSectionTypeEntityMixin.class);
            // The only DTO base in this list; the rest are entity bases, though all are handled
            // the same way.
            context.setMixInAnnotations(FeedModuleDto.class, FeedDtoMixin.class);
            // Unlike the other bases, sections use the property "sectionType" rather than "type";
            // see NewsFeedSectionMixin.
            context.setMixInAnnotations(SectionEntity.class, NewsFeedSectionMixin.class);
            // Follow entries get their own table, with "USER" and "QUERY", and do not share names
            // with the sections that contain them.
            context.setMixInAnnotations(FeedFollowEntity.class, NewsFeedFollowSectionMixin.class);
            context.setMixInAnnotations(PickedEntity.class, CommunityNewsMixin.class);
            // Announcements have a single registered subtype, so any other "type" value cannot be
            // resolved when reading an AnnouncementEntity.
            context.setMixInAnnotations(AnnouncementEntity.class, AnnouncementMixin.class);
        }
    }

    /**
     * As.PROPERTY makes Jackson own the "type" field: it writes the name itself when serializing
     * and consumes it when reading, so the entity classes do not receive that value. For example,
     * serializing a TrendVideosEntity produces "type":"TREND", and reading {"type":"TREND"} as a
     * ProgramSectionEntity yields a TrendVideosEntity.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    @JsonSubTypes(
            {
                    // Names need not match class names: "LATEST" maps to LatestVideosEntity and
                    // "BROWSING" to BrowsingVideosEntity. A new subclass left out of this table is
                    // written with its simple class name as the type, since Jackson defaults to
                    // that for Id.NAME, and that name is then not found when the JSON is read back
                    // as the base type.
                    @JsonSubTypes.Type(
                            value = LatestVideosEntity.class, name = "LATEST"
                    ),
                    @JsonSubTypes.Type(
                            value = SelectedVideosEntity.class,
                            name = "SELECTED_VIDEOS"
                    ),
                    @JsonSubTypes.Type(
                            value = SelectedAudiosEntity.class,
                            name = "SELECTED_AUDIOS"
                    ),
                    @JsonSubTypes.Type(
                            value = NearFutureVideosEntity.class,
                            name = "NEAR_FUTURE"
                    ),
                    @JsonSubTypes.Type(
                            value = VideoLineupEntity.class,
                            name = "VIDEO_LINEUP"
                    ),
                    @JsonSubTypes.Type(
                            value = AudioLineupEntity.class,
                            name = "AUDIO_LINEUP"
                    ),
                    @JsonSubTypes.Type(
                            value = BrowsingVideosEntity.class,
                            name = "BROWSING"
                    ),
                    @JsonSubTypes.Type(
                            value = TrendVideosEntity.class,
                            name = "TREND"
                    )
            }
    )
    private static class ProgramSectionEntityMixin {
    }

    /**
     * EXISTING_PROPERTY means Jackson writes no type id of its own: the "type" in the output comes
     * from the entity's own property. With visible = true, the value read is also bound to that
     * property rather than being consumed. The entity's stored type should therefore equal its
     * name below; otherwise the JSON would be read back as a different subclass.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME,
                  include = JsonTypeInfo.As.EXISTING_PROPERTY,
                  property = "type",
                  visible = true)
    @JsonSubTypes(
            {
                    // For example, {"type":"CATEGORIES"} becomes an
                    // ArchiveAllCategoriesModuleEntity, while {"type":"CATEGORY"} becomes an
                    // ArchiveCategoryModuleEntity; ids are compared as whole strings, so the
                    // shared prefix does not matter.
                    @JsonSubTypes.Type(
                            value = ArchiveFeaturedModuleEntity.class,
                            name = "FEATURED"
                    ),
                    @JsonSubTypes.Type(
                            value = ArchiveCategoryModuleEntity.class,
                            name = "CATEGORY"
                    ),
                    @JsonSubTypes.Type(
                            value = ArchiveAllCategoriesModuleEntity.class,
                            name = "CATEGORIES"
                    )
            }
    )
    private static class ArchiveModuleMixin {
    }

    /**
     * Same mode as ArchiveModuleMixin: the topic section's own "type" property supplies the name
     * on output and receives it again on input, so that property and this table must agree.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME,
                  include = JsonTypeInfo.As.EXISTING_PROPERTY,
                  property = "type",
                  visible = true)
    @JsonSubTypes(
            {
                    // For example, {"type":"SUBSCRIBED_TOPICS_SECTION"} resolves to
                    // TopicsSubscribedSectionEntity and {"type":"TOPICS_SECTION"} to
                    // TopicsSectionEntity; each is a separate exact match.
                    @JsonSubTypes.Type(
                            value = TopicLeadingCardSectionEntity.class,
                            name = "LEADING_CARD"
                    ),
                    @JsonSubTypes.Type(
                            value = TopicsSubscribedSectionEntity.class,
                            name = "SUBSCRIBED_TOPICS_SECTION"
                    ),
                    @JsonSubTypes.Type(
                            value = TopicsSectionEntity.class,
                            name = "TOPICS_SECTION"
                    )
            }
    )
    private static class TopicSectionTypeEntityMixin {
    }

    /**
     * Feed module DTOs are tagged by a "type" property that Jackson writes and consumes itself.
     * Several names here, such as "BRIEFING", "TOP_NEWS" and "USER_GUIDE", also appear in
     * NewsFeedSectionMixin. That is allowed because each table applies only to its own base type
     * and to values declared with that type.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    @JsonSubTypes(
            {
                    // For example, {"type":"TOP_NEWS_CAROUSEL"} yields a TopNewsCarouselModuleDto
                    // and {"type":"TOP_NEWS"} a TopNewsModuleDto. Likewise "TOPIC_POST",
                    // "TOPIC_POST_LIKE" and "TOPIC_POST_RECOMMEND" are three distinct exact names.
                    // Adding a module DTO means adding a row here with a name that is unique
                    // within this table.
                    @JsonSubTypes.Type(
                            value = BriefingModuleDto.class,
                            name = "BRIEFING"
                    ),
                    @JsonSubTypes.Type(
                            value = OnAirVideoModuleDto.class,
                            name = "ON_AIR_VIDEO"
                    ),
                    @JsonSubTypes.Type(
                            value = TopNewsModuleDto.class,
                            name = "TOP_NEWS"
                    ),
                    @JsonSubTypes.Type(
                            value = NewsPickModuleDto.class,
                            name = "NEWS_PICK"
                    ),
                    @JsonSubTypes.Type(
                            value = UserPicksModuleDto.class,
                            name = "USER_PICKS"
                    ),
                    @JsonSubTypes.Type(
                            value = SlidePickModuleDto.class,
                            name = "SLIDE_PICK"
                    ),
                    @JsonSubTypes.Type(
                            value = VideoPickModuleDto.class,
                            name = "VIDEO_PICK"
                    ),
                    @JsonSubTypes.Type(
                            value = QueryNewsModuleDto.class,
                            name = "QUERY_NEWS"
                    ),
                    @JsonSubTypes.Type(
                            value = CommentPickModuleDto.class,
                            name = "COMMENT_PICK"
                    ),
                    @JsonSubTypes.Type(
                            value = FeaturedSeriesModuleDto.class,
                            name = "FEATURED_SERIES"
                    ),
                    @JsonSubTypes.Type(
                            value = VideoModuleDto.class,
                            name = "VIDEO"
                    ),
                    @JsonSubTypes.Type(
                            value = AudioModuleDto.class,
                            name = "AUDIO"
                    ),
                    @JsonSubTypes.Type(
                            value = VideoTrailerModuleDto.class,
                            name = "VIDEO_TRAILER"
                    ),
                    @JsonSubTypes.Type(
                            value = FeaturedCommentModuleDto.class,
                            name = "FEATURED_COMMENT"
                    ),
                    @JsonSubTypes.Type(
                            value = FeaturedQueryModuleDto.class,
                            name = "FEATURED_QUERY"
                    ),
                    @JsonSubTypes.Type(
                            value = RecommendedUserModuleDto.class,
                            name = "RECOMMENDED_USER"
                    ),
                    @JsonSubTypes.Type(
                            value = OriginalModuleDto.class,
                            name = "ORIGINAL"
                    ),
                    @JsonSubTypes.Type(
                            value = ThemeModuleDto.class,
                            name = "THEME"
                    ),
                    @JsonSubTypes.Type(
                            value = TopNewsCarouselModuleDto.class,
                            name = "TOP_NEWS_CAROUSEL"
                    ),
                    @JsonSubTypes.Type(
                            value = BrandSeriesModuleDto.class,
                            name = "BRAND_SERIES"
                    ),
                    @JsonSubTypes.Type(
                            value = TrendWordModuleDto.class,
                            name = "TREND_WORD"
                    ),
                    @JsonSubTypes.Type(
                            value = TopicPostRecommendModuleDto.class,
                            name = "TOPIC_POST_RECOMMEND"
                    ),
                    @JsonSubTypes.Type(
                            value = TrendCommentModuleDto.class,
                            name = "TREND_COMMENT"
                    ),
                    @JsonSubTypes.Type(
                            value = ProPickerModuleDto.class,
                            name = "PRO_PICKER"
                    ),
                    @JsonSubTypes.Type(
                            value = UserRankingModuleDto.class,
                            name = "USER_RANKING"
                    ),
                    @JsonSubTypes.Type(
                            value = CommentRankingModuleDto.class,
                            name = "COMMENT_RANKING"
                    ),
                    @JsonSubTypes.Type(
                            value = UserGuideModuleDto.class,
                            name = "USER_GUIDE"
                    ),
                    @JsonSubTypes.Type(
                            value = TopicRecommendModuleDto.class,
                            name = "TOPIC_RECOMMEND"
                    ),
                    @JsonSubTypes.Type(
                            value = TopicPostModuleDto.class,
                            name = "TOPIC_POST"
                    ),
                    @JsonSubTypes.Type(
                            value = TopicPostLikeModuleDto.class,
                            name = "TOPIC_POST_LIKE"
                    )
            }
    )
    private static class FeedDtoMixin {
    }

    /**
     * Sections carry their discriminator in "sectionType", which Jackson writes and consumes
     * itself. JSON for a section must therefore use that key: an object that has only "type" gives
     * no subtype to choose from. Some names differ from the class names, for example
     * "FEATURED_USER" maps to UserSectionEntity and "BRAND_AD" to AdSectionEntity, so a serialized
     * AdSectionEntity carries "sectionType":"BRAND_AD". Note also "TOPICS" versus "TOPICS_POST",
     * and the singular "POPULAR_ORIGINAL_VIDEO" next to the plural "NEW_ORIGINAL_VIDEOS"; the
     * names must be matched exactly as written.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME,
                  include = JsonTypeInfo.As.PROPERTY,
                  property = "sectionType")
    @JsonSubTypes(
            value = {
                    @JsonSubTypes.Type(
                            value = BriefingSectionEntity.class,
                            name = "BRIEFING"
                    ),
                    @JsonSubTypes.Type(
                            value = TopNewsSectionEntity.class,
                            name = "TOP_NEWS"
                    ),
                    @JsonSubTypes.Type(
                            value = VideoTrailerSectionEntity.class,
                            name = "VIDEO_TRAILER"
                    ),
                    @JsonSubTypes.Type(
                            value = OnAirVideoSectionEntity.class,
                            name = "ON_AIR_VIDEO"
                    ),
                    @JsonSubTypes.Type(
                            value = NewOriginalVideosSectionEntity.class,
                            name = "NEW_ORIGINAL_VIDEOS"
                    ),
                    @JsonSubTypes.Type(
                            value = PopularOriginalVideosSectionEntity.class,
                            name = "POPULAR_ORIGINAL_VIDEO"
                    ),
                    @JsonSubTypes.Type(
                            value = LatestBooksLineupSectionEntity.class,
                            name = "LATEST_BOOKS"
                    ),
                    @JsonSubTypes.Type(
                            value = FeaturedSeriesSectionEntity.class,
                            name = "FEATURED_SERIES"
                    ),
                    @JsonSubTypes.Type(
                            value = NewOriginalArticlesSectionEntity.class,
                            name = "NEW_ORIGINAL_ARTICLES"
                    ),
                    @JsonSubTypes.Type(
                            value = ShortContentsSectionEntity.class,
                            name = "SHORT_CONTENTS"
                    ),
                    @JsonSubTypes.Type(
                            value = SpecialSelectedSectionEntity.class,
                            name = "SPECIAL_SELECTED"
                    ),
                    @JsonSubTypes.Type(
                            value = UserGuideSectionEntity.class,
                            name = "USER_GUIDE"
                    ),
                    @JsonSubTypes.Type(
                            value = CategorySectionEntity.class,
                            name = "CATEGORY"
                    ),
                    @JsonSubTypes.Type(
                            value = TrendNewsSectionEntity.class,
                            name = "TREND_NEWS"
                    ),
                    @JsonSubTypes.Type(
                            value = RecommendSectionEntity.class,
                            name = "RECOMMEND"
                    ),
                    @JsonSubTypes.Type(
                            value = FeaturedQuerySectionEntity.class,
                            name = "FEATURED_QUERY"
                    ),
                    @JsonSubTypes.Type(
                            value = UserSectionEntity.class,
                            name = "FEATURED_USER"
                    ),
                    @JsonSubTypes.Type(
                            value = FollowSectionEntity.class,
                            name = "FOLLOW"
                    ),
                    @JsonSubTypes.Type(
                            value = BrandSeriesSectionEntity.class,
                            name = "BRAND_SERIES"
                    ),
                    @JsonSubTypes.Type(
                            value = AdSectionEntity.class,
                            name = "BRAND_AD"
                    ),
                    @JsonSubTypes.Type(
                            value = TopicSectionEntity.class,
                            name = "TOPICS"
                    ),
                    @JsonSubTypes.Type(
                            value = TopicPostSectionEntity.class,
                            name = "TOPICS_POST"
                    ),
                    @JsonSubTypes.Type(
                            value = CampaignSectionEntity.class,
                            name = "CAMPAIGN"
                    ),
            }
    )
    private static class NewsFeedSectionMixin {
    }

    /**
     * Follow entries are told apart by "type": {"type":"USER"} reads as a FeedPickerEntity and
     * {"type":"QUERY"} as a FeedQueryEntity. When serializing, Jackson writes those same names
     * back.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    @JsonSubTypes(
            value = {
                    @JsonSubTypes.Type(
                            value = FeedPickerEntity.class,
                            name = "USER"
                    ),
                    @JsonSubTypes.Type(
                            value = FeedQueryEntity.class,
                            name = "QUERY"
                    ),
            }
    )
    private static class NewsFeedFollowSectionMixin {
    }

    /**
     * Picked items are tagged by "type", which maps "NEWS" to PickedNewsEntity and "BANNER" to
     * PickedBannerEntity. The trailing comma inside the annotation array is valid Java and adds no
     * entry.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    @JsonSubTypes(
            value = {
                    @JsonSubTypes.Type(
                            value = PickedNewsEntity.class,
                            name = "NEWS"
                    ),
                    @JsonSubTypes.Type(
                            value = PickedBannerEntity.class,
                            name = "BANNER"
                    ),
            }
    )
    private static class CommunityNewsMixin {
    }

    /**
     * Only "ORGANIZATION_WELCOME" is mapped, to OrganizationWelcomeAnnouncementEntity. A new
     * announcement kind needs both a subclass and a row here before this mapper can read it.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    @JsonSubTypes(
            value = {
                    @JsonSubTypes.Type(
                            value = OrganizationWelcomeAnnouncementEntity.class,
                            name = "ORGANIZATION_WELCOME"
                    )
            }
    )
    private static class AnnouncementMixin {
    }

    /**
     * The steps run in a fixed order: the parent configuration comes first, then the mix-in
     * module, then the Kotlin module with the String override.
     */
    public MellaTroObjectMapper() {
        // Runs CommonObjectMapper's own setup before any module is added, so the modules below act
        // on an already configured mapper.
        super();
        // Mix-ins must be in place before this mapper resolves serializers or deserializers for
        // these base types, which is why they are registered in the constructor.
        this.registerModule(new MixinModule());
        // addDeserializer on String.class makes EmptyStringDeserializer handle every value
        // declared as String, including fields inside the polymorphic subtypes above. Map keys go
        // through key deserializers instead and are not affected. Because the override is attached
        // to the KotlinModule instance, it is installed together with the Kotlin support when this
        // module is registered.
        this.registerModule(
                new KotlinModule().addDeserializer(
                        String.class, new EmptyStringDeserializer())
        );
    }
}
