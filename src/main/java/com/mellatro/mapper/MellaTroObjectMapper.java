/*
 * Teaches Jackson to turn JSON objects into the right subclass for seven polymorphic DTO families
 * (feed items, notifications, book library views, carousel views, library sections, search results
 * and featured content) by reading a discriminator property on each object. Each private mixin
 * class carries only @JsonTypeInfo and @JsonSubTypes annotations that map discriminator strings to
 * concrete classes. MixinModule attaches every mixin to its base type, and the constructor
 * registers that module together with a KotlinModule carrying a String deserializer.
 * ObjectMapperFactory builds one instance lazily under a lock and hands the same mapper to every
 * caller.
 */
package com.mellatro.mapper;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.core.Version;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.mellatro.comm.dto.CommentPickNotificationDto;
import com.mellatro.comm.dto.DeletePickNotificationDto;
import com.mellatro.comm.dto.DiscussionNotificationDto;
import com.mellatro.comm.dto.FollowNotificationDto;
import com.mellatro.comm.dto.LibraryBookCategorySectionDto;
import com.mellatro.comm.dto.LibraryBookRankingSectionDto;
import com.mellatro.comm.dto.LibraryBookSectionDto;
import com.mellatro.comm.dto.LibraryBrowsingHistorySectionDto;
import com.mellatro.comm.dto.LibraryFeaturedBookSectionDto;
import com.mellatro.comm.dto.LibraryFeaturedMovieSectionDto;
import com.mellatro.comm.dto.LibraryFeaturedNewsSectionDto;
import com.mellatro.comm.dto.LibraryFeaturedSectionDto;
import com.mellatro.comm.dto.LibraryMediaSectionDto;
import com.mellatro.comm.dto.LibraryMovieRankingSectionDto;
import com.mellatro.comm.dto.LibraryMovieSectionDto;
import com.mellatro.comm.dto.LibraryNewsRankingSectionDto;
import com.mellatro.comm.dto.LibrarySectionDto;
import com.mellatro.comm.dto.LikeNotificationDto;
import com.mellatro.comm.dto.MessageNotificationDto;
import com.mellatro.comm.dto.NotificationDto;
import com.mellatro.comm.dto.PickNotificationDto;
import com.mellatro.comm.dto.QueryNotificationDto;
import com.mellatro.comm.dto.RecruitingNotificationDto;
import com.mellatro.comm.dto.ReplyLikeNotificationDto;
import com.mellatro.comm.dto.ReplyMentionNotificationDto;
import com.mellatro.comm.dto.ReplyNotificationDto;
import com.mellatro.comm.dto.SearchedBookDto;
import com.mellatro.comm.dto.SearchedDto;
import com.mellatro.comm.dto.SearchedNewsDto;
import com.mellatro.comm.dto.SearchedTopNewsDto;
import com.mellatro.comm.dto.SignUpNotificationDto;
import com.mellatro.comm.dto.TopicCommentLikeNotificationDto;
import com.mellatro.comm.dto.TopicCommentNotificationDto;
import com.mellatro.comm.dto.TopicPostLikeNotificationDto;
import com.mellatro.comm.dto.TopicPostNotificationDto;
import com.mellatro.comm.dto.TopicReplyNotificationDto;
import com.mellatro.comm.dto.TopicSubscribeNotificationDto;
import com.mellatro.comm2.featured.repository.dto.FeaturedArchivesDto;
import com.mellatro.comm2.featured.repository.dto.FeaturedArticleDto;
import com.mellatro.comm2.featured.repository.dto.FeaturedArticlesDto;
import com.mellatro.comm2.featured.repository.dto.FeaturedBaseDto;
import com.mellatro.comm2.featured.repository.dto.FeaturedMediaDto;
import com.mellatro.comm2.featured.repository.dto.FeaturedNewsRoomDto;
import com.mellatro.comm2.featured.repository.dto.FeaturedPremiumMediaDto;
import com.mellatro.comm2.featured.repository.dto.FeaturedSerialStoriesDto;
import com.mellatro.comm2.featured.repository.dto.FeaturedVideoDto;
import com.mellatro.legacy.CommonObjectMapper;
import com.mellatro.model.CommentPickedModel;
import com.mellatro.model.HighLightRecommendQueryDto;
import com.mellatro.model.HighLightRecommendUserDto;
import com.mellatro.model.InfeedBookSectionModel;
import com.mellatro.model.PickedAppVadorModel;
import com.mellatro.model.PickedBannerModel;
import com.mellatro.model.PickedCmpContentModel;
import com.mellatro.model.PickedFeaturedContentsContainerDto;
import com.mellatro.model.PickedLeafletModel;
import com.mellatro.model.PickedLiveMovieModel;
import com.mellatro.model.PickedModel;
import com.mellatro.model.PickedMovieSectionDto;
import com.mellatro.model.PickedNewsContainerModel;
import com.mellatro.model.PickedNewsModel;
import com.mellatro.model.PickedRecommendNewsModelContainer;
import com.mellatro.model.PickedRecommendUserModel;
import com.mellatro.model.PickedRecruitingLeafletModel;
import com.mellatro.model.PickedSponsoredMovieModel;
import com.mellatro.model.PickedVideoAdModel;
import com.mellatro.model.book.BookLibraryDtoBase;
import com.mellatro.model.book.CarouselBookLibraryDto;
import com.mellatro.model.book.CarouselImageDto;
import com.mellatro.model.book.CarouselViewDto;
import com.mellatro.model.book.HalfwayBookLibraryDto;
import com.mellatro.model.book.NormalBookLibraryDto;
import com.mellatro.model.editors.PickedContentIndexDto;
import com.mellatro.model.editors.PickedEyecatchDto;
import com.mellatro.model.editors.PickedFeaturedArticleDto;
import com.mellatro.model.editors.PickedFeaturedBackNumbersDto;
import com.mellatro.model.editors.PickedFeaturedCommentDto;
import com.mellatro.model.editors.PickedHeaderDto;

/**
 * Package-private and final, so code outside this package reaches it only through
 * ObjectMapperFactory. It keeps whatever the legacy base mapper configures and adds the mixin and
 * Kotlin modules on top.
 */
final class MellaTroObjectMapper extends com.mellatro.legacy.MellaTroObjectMapper {

    /**
     * Binds base DTO types to annotation-only mixin classes, so the DTOs themselves need no
     * Jackson annotations for subtype resolution.
     */
    private static final class MixinModule extends SimpleModule {

        MixinModule() {
            // The module name and version only identify this module to Jackson and play no part in
            // decoding. The name is the class's own, as the base class registers a MixinModule too.
            super(MixinModule.class.getName(), new Version(0, 0, 1, null));
        }

        /**
         * Jackson calls this once, from registerModule, with a context that writes into the owning
         * mapper's configuration.
         */
        @Override
        public void setupModule(SetupContext context) {
            // Each call copies the mixin's class-level annotations onto the target type. A base
            // type left out of this list loses its subtype table and is read as the declared type
            // alone.
            context.setMixInAnnotations(PickedModel.class, PickedModelMixin.class);
            context.setMixInAnnotations(NotificationDto.class, NotificationDtoMixin.class);
            context.setMixInAnnotations(CarouselViewDto.class, BooksCarouselViewDtoMixin.class);
            context.setMixInAnnotations(BookLibraryDtoBase.class, BookLibraryDtoBaseMixIn.class);
            context.setMixInAnnotations(LibrarySectionDto.class, LibrarySectionDtoMixin.class);
            context.setMixInAnnotations(SearchedDto.class, SearchedDtoMixin.class);
            context.setMixInAnnotations(FeaturedBaseDto.class, FeaturedDtoMixin.class);
        }
    }

    /**
     * The base constructor has already run, so its settings are in place before these two modules
     * are added.
     */
    MellaTroObjectMapper() {
        // Registering in the constructor attaches the mixins before the mapper reads or writes any
        // value, so no cached deserializer is built without the subtype tables.
        registerModule(new MixinModule());
        // The added deserializer is bound to String.class, so it handles every String value this
        // mapper reads, not only fields of the DTOs named here.
        registerModule(new KotlinModule()
                .addDeserializer(String.class, new CommonObjectMapper.EmptyStringDeserializer())
        );
    }

    /**
     * Featured content has no defaultImpl, so every object must carry a "type" naming one of these
     * eight classes. With no default, a missing or unlisted type has no class to fall back to.
     */
    @SuppressWarnings("unused")
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    @JsonSubTypes({
            // Names do not always echo class names. For example {"type":"VIDEOS"} becomes
            // FeaturedVideoDto and "NEWS_ROOM" becomes FeaturedNewsRoomDto.
            @JsonSubTypes.Type(value = FeaturedArchivesDto.class, name = "FEATURED_ARCHIVES"),
            @JsonSubTypes.Type(value = FeaturedArticleDto.class, name = "FEATURED_ARTICLE"),
            @JsonSubTypes.Type(value = FeaturedArticlesDto.class, name = "FEATURED_ARTICLES"),
            @JsonSubTypes.Type(value = FeaturedMediaDto.class, name = "FEATURED_MEDIA"),
            @JsonSubTypes.Type(value = FeaturedNewsRoomDto.class, name = "NEWS_ROOM"),
            @JsonSubTypes.Type(value = FeaturedPremiumMediaDto.class, name = "PREMIUM_MEDIA"),
            @JsonSubTypes.Type(value = FeaturedSerialStoriesDto.class, name = "SERIAL_STORIES"),
            @JsonSubTypes.Type(value = FeaturedVideoDto.class, name = "VIDEOS"),
    })
    private static class FeaturedDtoMixin {
    }

    /**
     * defaultImpl is SearchedDto itself, so a search item with no "type", or with a type not
     * listed below, is read as the plain base class.
     */
    @SuppressWarnings("unused")
    @JsonTypeInfo(defaultImpl = SearchedDto.class, use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    @JsonSubTypes({
            // "NEWS" also appears in the feed-item table further down. Type ids are looked up
            // against the declared base type, so here it gives SearchedNewsDto, while a
            // PickedModel field gives PickedNewsModel.
            @JsonSubTypes.Type(value = SearchedTopNewsDto.class, name = "TOP_NEWS"),
            @JsonSubTypes.Type(value = SearchedBookDto.class, name = "RECOMMENDED_BOOK"),
            @JsonSubTypes.Type(value = SearchedNewsDto.class, name = "NEWS")
    })
    private static class SearchedDtoMixin {
    }

    /**
     * Library sections list twelve subtypes under "type" and give no defaultImpl, so a section
     * whose type is absent or unlisted has no class to fall back to.
     */
    @SuppressWarnings("unused")
    @JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "type")
    @JsonSubTypes({
            // The mapping is by exact string. For example "BOOK_SECTIONS" selects
            // LibraryBookCategorySectionDto, while "BOOKS" selects LibraryBookSectionDto.
            @JsonSubTypes.Type(value = LibraryFeaturedSectionDto.class, name = "FEATURED"),
            @JsonSubTypes.Type(value = LibraryMovieSectionDto.class, name = "MOVIES"),
            @JsonSubTypes.Type(value = LibraryBookSectionDto.class, name = "BOOKS"),
            @JsonSubTypes.Type(value = LibraryBrowsingHistorySectionDto.class, name = "BROWSING_HISTORIES"),
            @JsonSubTypes.Type(value = LibraryFeaturedNewsSectionDto.class, name = "FEATURED_NEWS"),
            @JsonSubTypes.Type(value = LibraryNewsRankingSectionDto.class, name = "NEWS_RANKING"),
            @JsonSubTypes.Type(value = LibraryFeaturedMovieSectionDto.class, name = "FEATURED_MOVIE"),
            @JsonSubTypes.Type(value = LibraryMovieRankingSectionDto.class, name = "MOVIE_RANKING"),
            @JsonSubTypes.Type(value = LibraryFeaturedBookSectionDto.class, name = "FEATURED_BOOK"),
            @JsonSubTypes.Type(value = LibraryBookRankingSectionDto.class, name = "BOOK_RANKING"),
            @JsonSubTypes.Type(value = LibraryBookCategorySectionDto.class, name = "BOOK_SECTIONS"),
            @JsonSubTypes.Type(value = LibraryMediaSectionDto.class, name = "MEDIA")
    })
    private static class LibrarySectionDtoMixin {
    }

    /**
     * Book library entries fall back to NormalBookLibraryDto, so {"type":"NORMAL"} and an entry
     * with no "type" both produce the same class.
     */
    @SuppressWarnings("unused")
    @JsonTypeInfo(defaultImpl = NormalBookLibraryDto.class, use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    @JsonSubTypes({
            // CarouselBookLibraryDto is also listed under the carousel view mixin below. Read as a
            // BookLibraryDtoBase it is picked by "type":"CAROUSEL", and read as a CarouselViewDto
            // it is picked by "carouselType":"BOOK".
            @JsonSubTypes.Type(value = NormalBookLibraryDto.class, name = "NORMAL"),
            @JsonSubTypes.Type(value = CarouselBookLibraryDto.class, name = "CAROUSEL"),
            @JsonSubTypes.Type(value = HalfwayBookLibraryDto.class, name = "HALFWAY")
    })
    private static class BookLibraryDtoBaseMixIn {
    }

    /**
     * This family is keyed on "carouselType" instead of "type". include is left at its default,
     * which is As.PROPERTY. With defaultImpl set to CarouselBookLibraryDto, an item without
     * "carouselType" is read as a book carousel, and only "IMAGE" yields CarouselImageDto.
     */
    @SuppressWarnings("unused")
    @JsonTypeInfo(defaultImpl = CarouselBookLibraryDto.class, use = JsonTypeInfo.Id.NAME, property = "carouselType")
    @JsonSubTypes({
            // "BOOK" names the same class as the default, so an explicit "BOOK" and an omitted
            // carouselType give the same result.
            @JsonSubTypes.Type(value = CarouselBookLibraryDto.class, name = "BOOK"),
            @JsonSubTypes.Type(value = CarouselImageDto.class, name = "IMAGE")
    })
    private static class BooksCarouselViewDtoMixin {
    }

    /**
     * Notifications fall back to NotificationDto itself. A notification whose "type" is absent or
     * not among these nineteen names still deserializes, but only with the base fields.
     */
    @SuppressWarnings("unused")
    @JsonTypeInfo(defaultImpl = NotificationDto.class, use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    @JsonSubTypes({
            // Several names share prefixes but map to separate classes. For example "REPLY",
            // "REPLY_LIKE" and "REPLY_MENTION" each select their own DTO, and matching is on the
            // whole string.
            @JsonSubTypes.Type(value = LikeNotificationDto.class, name = "LIKE"),
            @JsonSubTypes.Type(value = FollowNotificationDto.class, name = "FOLLOW"),
            @JsonSubTypes.Type(value = QueryNotificationDto.class, name = "QUERY"),
            @JsonSubTypes.Type(value = SignUpNotificationDto.class, name = "SIGN_UP"),
            @JsonSubTypes.Type(value = DeletePickNotificationDto.class, name = "DELETE_PICK"),
            @JsonSubTypes.Type(value = RecruitingNotificationDto.class, name = "RECRUITING"),
            @JsonSubTypes.Type(value = MessageNotificationDto.class, name = "MESSAGE"),
            @JsonSubTypes.Type(value = PickNotificationDto.class, name = "PICK"),
            @JsonSubTypes.Type(value = CommentPickNotificationDto.class, name = "COMMENT_PICK"),
            @JsonSubTypes.Type(value = DiscussionNotificationDto.class, name = "DISCUSSION"),
            @JsonSubTypes.Type(value = ReplyNotificationDto.class, name = "REPLY"),
            @JsonSubTypes.Type(value = ReplyLikeNotificationDto.class, name = "REPLY_LIKE"),
            @JsonSubTypes.Type(value = ReplyMentionNotificationDto.class, name = "REPLY_MENTION"),
            @JsonSubTypes.Type(value = TopicPostNotificationDto.class, name = "TOPIC_POST"),
            @JsonSubTypes.Type(value = TopicCommentNotificationDto.class, name = "TOPIC_COMMENT"),
            @JsonSubTypes.Type(value = TopicPostLikeNotificationDto.class, name = "TOPIC_POST_LIKE"),
            @JsonSubTypes.Type(value = TopicCommentLikeNotificationDto.class, name = "TOPIC_COMMENT_LIKE"),
            @JsonSubTypes.Type(value = TopicReplyNotificationDto.class, name = "TOPIC_REPLY"),
            @JsonSubTypes.Type(value = TopicSubscribeNotificationDto.class, name = "TOPIC_SUBSCRIBE")
    })
    private static class NotificationDtoMixin {}

    /**
     * Feed items fall back to PickedNewsModel, the same class "NEWS" selects, so an item lacking
     * "type" is read as a news entry.
     */
    @SuppressWarnings("unused")
    @JsonTypeInfo(defaultImpl = PickedNewsModel.class, use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
    @JsonSubTypes({
            // This table mixes model and DTO classes from several packages under one base type.
            // "COMMENT_PICK" and "FEATURED_ARTICLE" also appear in other tables, but here they
            // resolve to CommentPickedModel and PickedFeaturedArticleDto because lookup is per
            // base type.
            @JsonSubTypes.Type(value = PickedBannerModel.class, name = "BANNER"),
            @JsonSubTypes.Type(value = PickedNewsModel.class, name = "NEWS"),
            @JsonSubTypes.Type(value = PickedRecommendUserModel.class, name = "RECOMMEND_USER"),
            @JsonSubTypes.Type(value = PickedAppVadorModel.class, name = "APP_VADOR"),
            @JsonSubTypes.Type(value = PickedLeafletModel.class, name = "RECRUITMENT"),
            @JsonSubTypes.Type(value = InfeedBookSectionModel.class, name = "INFEED_BOOK_SECTION"),
            @JsonSubTypes.Type(value = PickedRecruitingLeafletModel.class, name = "RECRUITMENT"),
            @JsonSubTypes.Type(value = PickedCmpContentModel.class, name = "CMP"),
            @JsonSubTypes.Type(value = PickedRecommendNewsModelContainer.class, name = "RECOMMEND_NEWS_CONTAINER"),
            @JsonSubTypes.Type(value = PickedLiveMovieModel.class, name = "LIVE_MOVIE"),
            @JsonSubTypes.Type(value = PickedNewsContainerModel.class, name = "NEWS_CONTAINER"),
            @JsonSubTypes.Type(value = PickedFeaturedContentsContainerDto.class, name = "FEATURED_CONTENTS_CONTAINER"),
            @JsonSubTypes.Type(value = PickedMovieSectionDto.class, name = "MOVIE_SECTION"),
            @JsonSubTypes.Type(value = PickedVideoAdModel.class, name = "VIDEO_AD"),
            @JsonSubTypes.Type(value = PickedSponsoredMovieModel.class, name = "SPONSORED_MOVIE"),
            @JsonSubTypes.Type(value = CommentPickedModel.class, name = "COMMENT_PICK"),
            @JsonSubTypes.Type(value = HighLightRecommendUserDto.class, name = "HIGHLIGHT_RECOMMENDED_USER"),
            @JsonSubTypes.Type(value = HighLightRecommendQueryDto.class, name = "HIGHLIGHT_RECOMMENDED_QUERY"),
            @JsonSubTypes.Type(value = PickedHeaderDto.class, name = "HEADER"),
            @JsonSubTypes.Type(value = PickedEyecatchDto.class, name = "FEATURED_EYECATCH"),
            @JsonSubTypes.Type(value = PickedFeaturedCommentDto.class, name = "FEATURED_COMMENT"),
            @JsonSubTypes.Type(value = PickedFeaturedArticleDto.class, name = "FEATURED_ARTICLE"),
            @JsonSubTypes.Type(value = PickedContentIndexDto.class, name = "CONTENT_INDEX"),
            @JsonSubTypes.Type(value = PickedFeaturedBackNumbersDto.class, name = "FEATURE_BACKNUMBER"),
    })
    private static class PickedModelMixin {
    }
}
