/*
 * Converts server district records into district view models by copying id and title. Any record
 * whose title matches one already kept is dropped, so the result can be shorter than the input.
 */
package com.draberix.addaddress.data.viewmodel.mapper;

import com.draberix.DataModelMapper;
import com.draberix.addaddress.data.viewmodel.DistrictViewModel;
import com.draberix.addaddress.data.viewmodel.server.ServerDistrict;

import java.util.ArrayList;

public class DistrictMapper extends DataModelMapper<ArrayList<ServerDistrict>, ArrayList<DistrictViewModel>> {

    public DistrictMapper(ArrayList<ServerDistrict> serverDataModel, ArrayList<DistrictViewModel> viewDataModel) {
        super(serverDataModel, viewDataModel);
    }

    @Override
    public ArrayList<DistrictViewModel> transform() {

        ArrayList<DistrictViewModel> districtViewModel = new ArrayList<>();


        for (int i = 0; i < serverDataModel.size(); i++) {
            DistrictViewModel place = new DistrictViewModel();
            place.setId(serverDataModel.get(i).getId());
            place.setTitle(serverDataModel.get(i).getTitle());

            // skip districts whose title is already present (case-insensitive)
            boolean isContain = false;
            // Each input record scans the whole kept list, so cost grows quadratically with size.
            // Order is kept and the first occurrence wins: titles "North", "NORTH", "South" give
            // ["North", "South"], and the kept "North" carries the first record's id.
            for (int j = 0; j < districtViewModel.size(); j++) {
                if (districtViewModel.get(j).getTitle().equalsIgnoreCase(place.getTitle())) {
                    isContain = true;
                    break;
                }
            }
            if (isContain == false) {
                districtViewModel.add(place);
            }

        }
        return districtViewModel;
    }
}
