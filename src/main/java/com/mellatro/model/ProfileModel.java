/*
 * Holds a user's profile for editing, together with the option lists the screens offer for gender,
 * salary, job category, industry and career-change motivation. of builds it from a ProfileDto,
 * converting each history entity and each label/value entry into model objects.
 * convertFromProfileEntity first copies a ProfileEntity into a new ProfileDto and then calls of,
 * so both paths share one conversion. convertToDto goes the other way but writes only the
 * profile's own values and histories, leaving the option lists out of the outgoing DTO.
 */
package com.mellatro.model;

import com.mellatro.model.dto.self.ProfileDto;
import com.mellatro.model.entity.profile.AcademicHistoryEntity;
import com.mellatro.model.entity.profile.GenderEntity;
import com.mellatro.model.entity.profile.LabelValueEntity;
import com.mellatro.model.entity.profile.ProfileEntity;
import com.mellatro.model.entity.profile.WorkHistoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's profile as the screens edit it, with the choices of its fields.
 */
public class ProfileModel extends ModelBase {
    private static final long serialVersionUID = 1L;

    /**
     * privacySetting of a profile whose career is shown to others.
     */
    private static final String PUBLIC = "PUBLIC";

    /**
     * User id read from ProfileDto.userId and written back there by convertToDto.
     */
    private Integer user;
    private String userName;
    private String firstName;
    private String lastName;
    private String company;
    private String title;
    private String profile;
    /**
     * Holds the DTO's sex value. The name differs between the two classes, but the value is copied
     * unchanged both ways.
     */
    private String gender;
    /**
     * Compared exactly with PUBLIC by isOpened; any other value, including null or a different
     * letter case, means not open.
     */
    private String privacySetting;
    private String searchEngineVisibility;
    private Integer birthYear;
    private Integer birthMonth;
    /**
     * Both start empty. of appends converted entries to these lists in input order, and
     * convertToDto converts them back in the same order.
     */
    private List<WorkHistoryModel> workHistories = new ArrayList<>();
    private List<AcademicHistoryModel> academicHistories = new ArrayList<>();
    private String salary;
    private String pr;
    private String jobCategory;
    private String industry;
    private String careerChangeMotivation;
    /**
     * Boxed, so null stays distinct from false and is copied through unchanged both ways.
     */
    private Boolean scoutEnabled;
    private String coverPath;
    /**
     * These option lists are read by of and never written by convertToDto. They start empty and
     * stay empty if the DTO carries none.
     */
    private List<GenderModel> genders = new ArrayList<>();
    private List<LabelValueDto> salaries = new ArrayList<>();
    private List<LabelValueDto> jobCategories = new ArrayList<>();
    private List<LabelValueDto> industries = new ArrayList<>();
    private List<LabelValueDto> motivations = new ArrayList<>();

    public Integer getUser() {
        return user;
    }

    public void setUser(Integer user) {
        this.user = user;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPrivacySetting() {
        return privacySetting;
    }

    public void setPrivacySetting(String privacySetting) {
        this.privacySetting = privacySetting;
    }

    public String getSearchEngineVisibility() {
        return searchEngineVisibility;
    }

    public void setSearchEngineVisibility(String searchEngineVisibility) {
        this.searchEngineVisibility = searchEngineVisibility;
    }

    public Integer getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(Integer birthYear) {
        this.birthYear = birthYear;
    }

    public Integer getBirthMonth() {
        return birthMonth;
    }

    public void setBirthMonth(Integer birthMonth) {
        this.birthMonth = birthMonth;
    }

    public List<WorkHistoryModel> getWorkHistories() {
        return workHistories;
    }

    /**
     * Replaces the list outright. convertToDto iterates it, so setting null here makes that call
     * throw NullPointerException.
     */
    public void setWorkHistories(List<WorkHistoryModel> workHistories) {
        this.workHistories = workHistories;
    }

    public List<AcademicHistoryModel> getAcademicHistories() {
        return academicHistories;
    }

    public void setAcademicHistories(List<AcademicHistoryModel> academicHistories) {
        this.academicHistories = academicHistories;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getPr() {
        return pr;
    }

    public void setPr(String pr) {
        this.pr = pr;
    }

    public String getJobCategory() {
        return jobCategory;
    }

    public void setJobCategory(String jobCategory) {
        this.jobCategory = jobCategory;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getCareerChangeMotivation() {
        return careerChangeMotivation;
    }

    public void setCareerChangeMotivation(String careerChangeMotivation) {
        this.careerChangeMotivation = careerChangeMotivation;
    }

    public Boolean getScoutEnabled() {
        return scoutEnabled;
    }

    public void setScoutEnabled(Boolean scoutEnabled) {
        this.scoutEnabled = scoutEnabled;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public List<GenderModel> getGenders() {
        return genders;
    }

    public void setGenders(List<GenderModel> genders) {
        this.genders = genders;
    }

    public List<LabelValueDto> getSalaries() {
        return salaries;
    }

    public void setSalaries(List<LabelValueDto> salaries) {
        this.salaries = salaries;
    }

    public List<LabelValueDto> getJobCategories() {
        return jobCategories;
    }

    public void setJobCategories(List<LabelValueDto> jobCategories) {
        this.jobCategories = jobCategories;
    }

    public List<LabelValueDto> getIndustries() {
        return industries;
    }

    public void setIndustries(List<LabelValueDto> industries) {
        this.industries = industries;
    }

    public List<LabelValueDto> getMotivations() {
        return motivations;
    }

    public void setMotivations(List<LabelValueDto> motivations) {
        this.motivations = motivations;
    }

    /**
     * PUBLIC.equals returns false for a null privacySetting, so an unset setting counts as not
     * open.
     */
    public boolean isOpened() {
        return PUBLIC.equals(privacySetting);
    }

    /**
     * Reads every DTO field. Each history entry goes through the WorkHistoryModel or
     * AcademicHistoryModel converter in order. Genders are built from value then label, and the
     * four other option lists go through labelValues. The DTO's lists are non-null by type, so an
     * empty list gives an empty model list rather than an error.
     */
    public static ProfileModel of(ProfileDto dto) {
        ProfileModel model = new ProfileModel();
        model.user = dto.getUserId();
        model.userName = dto.getUserName();
        model.firstName = dto.getFirstName();
        model.lastName = dto.getLastName();
        model.company = dto.getCompany();
        model.title = dto.getTitle();
        model.profile = dto.getProfile();
        model.gender = dto.getSex();
        model.privacySetting = dto.getPrivacySetting();
        model.searchEngineVisibility = dto.getSearchEngineVisibility();
        model.birthYear = dto.getBirthYear();
        model.birthMonth = dto.getBirthMonth();
        for (WorkHistoryEntity entity : dto.getWorkHistories()) {
            model.workHistories.add(WorkHistoryModel.convertFromWorkHistoryEntity(entity));
        }
        for (AcademicHistoryEntity entity : dto.getAcademicHistories()) {
            model.academicHistories.add(AcademicHistoryModel.convertFromAcademicHistoryEntity(entity));
        }
        model.salary = dto.getSalary();
        model.pr = dto.getPr();
        model.jobCategory = dto.getJobCategory();
        model.industry = dto.getIndustry();
        model.careerChangeMotivation = dto.getCareerChangeMotivation();
        model.scoutEnabled = dto.getScoutEnabled();
        model.coverPath = dto.getCoverPath();
        // Each GenderEntity becomes a GenderModel with the value first and the label second, the
        // same argument order that labelValues uses.
        for (GenderEntity entity : dto.getSexes()) {
            model.genders.add(new GenderModel(entity.getValue(), entity.getLabel()));
        }
        model.salaries = labelValues(dto.getSalaries());
        model.jobCategories = labelValues(dto.getJobCategories());
        model.industries = labelValues(dto.getIndustries());
        model.motivations = labelValues(dto.getMotivations());
        return model;
    }

    /**
     * Builds an intermediate ProfileDto so that all conversion lives in of. The entity's lists are
     * handed to the DTO as they are and are only copied when of builds the model's own lists.
     */
    public static ProfileModel convertFromProfileEntity(ProfileEntity entity) {
        ProfileDto dto = new ProfileDto();
        dto.setUserId(entity.getUserId());
        dto.setUserName(entity.getUserName());
        dto.setFirstName(entity.getFirstName());
        dto.setLastName(entity.getLastName());
        dto.setCompany(entity.getCompany());
        dto.setTitle(entity.getTitle());
        dto.setProfile(entity.getProfile());
        dto.setSex(entity.getSex());
        dto.setPrivacySetting(entity.getPrivacySetting());
        dto.setSearchEngineVisibility(entity.getSearchEngineVisibility());
        dto.setBirthYear(entity.getBirthYear());
        dto.setBirthMonth(entity.getBirthMonth());
        dto.setWorkHistories(entity.getWorkHistories());
        dto.setAcademicHistories(entity.getAcademicHistories());
        dto.setSalary(entity.getSalary());
        dto.setPr(entity.getPr());
        dto.setJobCategory(entity.getJobCategory());
        dto.setIndustry(entity.getIndustry());
        dto.setCareerChangeMotivation(entity.getCareerChangeMotivation());
        dto.setScoutEnabled(entity.getScoutEnabled());
        dto.setCoverPath(entity.getCoverPath());
        dto.setSexes(entity.getSexes());
        dto.setSalaries(entity.getSalaries());
        dto.setJobCategories(entity.getJobCategories());
        dto.setIndustries(entity.getIndustries());
        dto.setMotivations(entity.getMotivations());
        return of(dto);
    }

    /**
     * Writes only the scalar fields and the converted histories. sexes, salaries, jobCategories,
     * industries and motivations stay at ProfileDto's empty defaults, so passing this DTO back
     * through of yields a model with no options.
     */
    public static ProfileDto convertToDto(ProfileModel model) {
        ProfileDto dto = new ProfileDto();
        dto.setUserId(model.user);
        dto.setUserName(model.userName);
        dto.setFirstName(model.firstName);
        dto.setLastName(model.lastName);
        dto.setCompany(model.company);
        dto.setTitle(model.title);
        dto.setProfile(model.profile);
        dto.setSex(model.gender);
        dto.setPrivacySetting(model.privacySetting);
        dto.setSearchEngineVisibility(model.searchEngineVisibility);
        dto.setBirthYear(model.birthYear);
        dto.setBirthMonth(model.birthMonth);
        List<WorkHistoryEntity> works = new ArrayList<>();
        for (WorkHistoryModel work : model.workHistories) {
            works.add(WorkHistoryModel.convertToWorkHistoryEntity(work));
        }
        dto.setWorkHistories(works);
        List<AcademicHistoryEntity> academics = new ArrayList<>();
        for (AcademicHistoryModel academic : model.academicHistories) {
            academics.add(AcademicHistoryModel.convertToEntity(academic));
        }
        dto.setAcademicHistories(academics);
        dto.setSalary(model.salary);
        dto.setPr(model.pr);
        dto.setJobCategory(model.jobCategory);
        dto.setIndustry(model.industry);
        dto.setCareerChangeMotivation(model.careerChangeMotivation);
        dto.setScoutEnabled(model.scoutEnabled);
        dto.setCoverPath(model.coverPath);
        return dto;
    }

    /**
     * Maps each entity to a LabelValueDto of value and label, in input order. It always returns a
     * new list, empty for empty input, which then replaces the model's initial list.
     */
    private static List<LabelValueDto> labelValues(List<LabelValueEntity> entities) {
        List<LabelValueDto> list = new ArrayList<>();
        for (LabelValueEntity entity : entities) {
            list.add(new LabelValueDto(entity.getValue(), entity.getLabel()));
        }
        return list;
    }
}
