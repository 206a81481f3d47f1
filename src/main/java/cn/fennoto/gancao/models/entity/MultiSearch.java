/*
 * Models a combined search response: one DataEntity bundles separate result lists for doctors,
 * diseases, salons, news and help entries, each reusing an element type from another model class.
 * Callers read getData() and then the list for the category they need; any list left unset is
 * null.
 */
package cn.fennoto.gancao.models.entity;

import java.util.List;

public class MultiSearch extends Status {


    private DataEntity data;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * The setters for the other lists come before their fields below; Java resolves fields
         * regardless of where they are declared.
         */
        private List<Doctor.Data> doctor_list;

        public void setDoctor_list(List<Doctor.Data> doctor_list) {
            this.doctor_list = doctor_list;
        }

        public void setDisease_list(List<DiseaseModel.DataEntity.DiseaseListEntity> disease_list) {
            this.disease_list = disease_list;
        }

        public void setSalon_list(List<NewsModel.DataEntity.NewsListEntity> salon_list) {
            this.salon_list = salon_list;
        }

        public void setNews_list(List<NewsModel.DataEntity.NewsListEntity> news_list) {
            this.news_list = news_list;
        }

        public void setHelp_list(List<HelpModel.DataEntity.HelpListEntity> help_list) {
            this.help_list = help_list;
        }

        private List<DiseaseModel.DataEntity.DiseaseListEntity> disease_list;
        /**
         * salon_list and news_list share the NewsModel element type, so the same entry class
         * serves both, and only the list an entry sits in tells the two apart.
         */
        private List<NewsModel.DataEntity.NewsListEntity> salon_list;
        private List<NewsModel.DataEntity.NewsListEntity> news_list;
        private List<HelpModel.DataEntity.HelpListEntity> help_list;

        public List<Doctor.Data> getDoctor_list() {
            return doctor_list;
        }

        public List<DiseaseModel.DataEntity.DiseaseListEntity> getDisease_list() {
            return disease_list;
        }

        public List<NewsModel.DataEntity.NewsListEntity> getSalon_list() {
            return salon_list;
        }

        public List<NewsModel.DataEntity.NewsListEntity> getNews_list() {
            return news_list;
        }

        public List<HelpModel.DataEntity.HelpListEntity> getHelp_list() {
            return help_list;
        }
    }
}
