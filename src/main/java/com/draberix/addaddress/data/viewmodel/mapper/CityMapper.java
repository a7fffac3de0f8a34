/*
 * Converts a list of server city records into city view models, copying each record's id and title
 * in the same order. The result is a new list built from the inherited serverDataModel, with one
 * entry per input record.
 */
package com.draberix.addaddress.data.viewmodel.mapper;

import com.draberix.DataModelMapper;
import com.draberix.addaddress.data.viewmodel.CityViewModel;
import com.draberix.addaddress.data.viewmodel.server.ServerCity;

import java.util.ArrayList;

public class CityMapper extends DataModelMapper<ArrayList<ServerCity>, ArrayList<CityViewModel>> {

    public CityMapper(ArrayList<ServerCity> serverDataModel, ArrayList<CityViewModel> viewDataModel) {
        super(serverDataModel, viewDataModel);
    }

    @Override
    public ArrayList<CityViewModel> transform() {

        ArrayList<CityViewModel> cityViewModel = new ArrayList<>();

        // An empty server list gives an empty result, and no filtering or de-duplication happens
        // here, unlike the district mapper.
        for (int i = 0; i < serverDataModel.size(); i++) {
            CityViewModel city = new CityViewModel();
            city.setId(serverDataModel.get(i).getId());
            city.setTitle(serverDataModel.get(i).getTitle());

            cityViewModel.add(city);
        }


        return cityViewModel;
    }
}
